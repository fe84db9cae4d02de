// Part of the BaijiaYun live SDK stand-in (not an SDK class): the live rooms' server side, in
// memory. A Room keeps who is online, the chat, likes, broadcasts, the announcement, class state,
// published streams and speak (co-host) requests, and sends each change to the app's clients
// (LiveRoomImpl) on the main thread. Tests act as the teacher or other viewers through its public
// methods.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAnnouncementModel;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLoginConflictModel;
import com.baijiayun.livecore.models.LPMediaControlModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.LPUserInModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveStandIn {
    private static final Map<Long, Room> rooms = new HashMap<>();

    private LiveStandIn() {
    }

    public static synchronized Room room(long roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    /** Forgets every room (between tests). */
    public static synchronized void reset() {
        rooms.clear();
    }

    public static final class Room {
        final long roomId;
        private final List<LiveRoomImpl> clients = new ArrayList<>();
        private final Map<String, IUserModel> users = new LinkedHashMap<>();
        private final List<LPMessageModel> messages = new ArrayList<>();
        private final List<LPKVModel> broadcasts = new ArrayList<>();
        private final Map<String, Object> broadcastCache = new HashMap<>();
        private final Map<String, LPMediaModel> media = new LinkedHashMap<>();
        private final Set<String> speakApplies = new LinkedHashSet<>();
        private final Set<String> speakInvites = new HashSet<>();
        private final Set<String> speakers = new HashSet<>();
        private final List<LPExpressionModel> expressions = new ArrayList<>();
        private int likeCount;
        private String announcement = "";
        private boolean classStarted;

        Room(long roomId) {
            this.roomId = roomId;
        }

        // ---- what the app's clients do ----

        synchronized void join(LiveRoomImpl client) {
            final String id = client.getCurrentUser().getUserId();
            for (LiveRoomImpl other : new ArrayList<>(clients)) {
                if (other.getCurrentUser().getUserId().equals(id)) {
                    // Same account entered again: the older client is pushed out.
                    clients.remove(other);
                    final LiveRoomImpl old = other;
                    final LPLoginConflictModel conflict = new LPLoginConflictModel(LPConstants.LPEndType.Android);
                    old.deliver(new Runnable() {
                        @Override
                        public void run() {
                            old.loginConflict.onNext(conflict);
                            old.disconnected(null);
                        }
                    });
                }
            }
            clients.add(client);
            boolean isNew = !users.containsKey(id);
            users.put(id, client.getCurrentUser());
            client.speakQueueVM.activeUsers.onNext(new ArrayList<>(media.values()));
            client.chatVM.notifyDataChange.onNext(new ArrayList<>(messages));
            if (isNew) userIn(client.getCurrentUser(), client);
            sendUserCount();
        }

        synchronized void leave(LiveRoomImpl client) {
            clients.remove(client);
            String id = client.getCurrentUser().getUserId();
            for (LiveRoomImpl c : clients) {
                if (c.getCurrentUser().getUserId().equals(id)) return;
            }
            removeUser(id);
        }

        synchronized void chat(IUserModel from, String content) {
            final LPMessageModel message = new LPMessageModel(from, content, LPConstants.MessageType.Text,
                    System.currentTimeMillis());
            messages.add(message);
            final List<LPMessageModel> all = new ArrayList<>(messages);
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.chatVM.receiveMessage.onNext(message);
                        c.chatVM.notifyDataChange.onNext(all);
                    }
                });
            }
        }

        synchronized void like(int count) {
            likeCount += count;
            final int total = likeCount;
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.liveShowVM.likeCount.onNext(total);
                    }
                });
            }
        }

        synchronized void broadcast(String key, Object value, boolean cache) {
            final LPKVModel kv = new LPKVModel(key, value);
            broadcasts.add(kv);
            if (cache) broadcastCache.put(key, value);
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.broadcast.onNext(kv);
                    }
                });
            }
        }

        synchronized void applySpeak(LiveRoomImpl client) {
            speakApplies.add(client.getCurrentUser().getUserId());
        }

        synchronized void cancelSpeakApply(final LiveRoomImpl client) {
            if (!speakApplies.remove(client.getCurrentUser().getUserId())) return;
            final LPMediaControlModel answer = new LPMediaControlModel(client.getCurrentUser(), false, false, false);
            client.deliver(new Runnable() {
                @Override
                public void run() {
                    client.speakQueueVM.onSpeakResponse(answer);
                }
            });
        }

        synchronized void answerSpeakInvite(final LiveRoomImpl client, boolean accept) {
            String id = client.getCurrentUser().getUserId();
            if (!speakInvites.remove(id) || !accept) return;
            speakers.add(id);
            final LPMediaControlModel answer = new LPMediaControlModel(client.getCurrentUser(), true, false, false);
            client.deliver(new Runnable() {
                @Override
                public void run() {
                    client.speakQueueVM.onSpeakResponse(answer);
                }
            });
        }

        synchronized boolean maySpeak(String userId) {
            IUserModel user = users.get(userId);
            return speakers.contains(userId) || (user != null && user.getType() == LPConstants.LPUserType.Teacher);
        }

        synchronized void publish(IUserModel user, boolean video, boolean audio) {
            final LPMediaModel model = new LPMediaModel(user, video, audio);
            media.put(user.getUserId(), model);
            sendMedia(model);
        }

        synchronized void unpublish(final String userId) {
            LPMediaModel old = media.remove(userId);
            if (old == null) return;
            sendMedia(new LPMediaModel(old.getUser(), false, false));
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.player.onUnpublished(userId);
                    }
                });
            }
        }

        synchronized LPMediaModel getMedia(String mediaId) {
            return media.get(mediaId);
        }

        // ---- what the teacher and other viewers do (tests) ----

        /** A user without an app client (the teacher, another viewer) enters. */
        public synchronized IUserModel userEnter(String number, String name, LPConstants.LPUserType type) {
            LPUserModel user = new LPUserModel(number, name, "", type, 0);
            boolean isNew = !users.containsKey(number);
            users.put(number, user);
            if (isNew) userIn(user, null);
            sendUserCount();
            if (type == LPConstants.LPUserType.Teacher) {
                for (final LiveRoomImpl c : clients) {
                    final String id = user.getUserId();
                    c.deliver(new Runnable() {
                        @Override
                        public void run() {
                            c.speakQueueVM.presenterChange.onNext(id);
                        }
                    });
                }
            }
            return user;
        }

        public synchronized void userLeave(String number) {
            removeUser(number);
        }

        /** A user in the room (the teacher) starts, changes or (both false) stops their stream. */
        public synchronized void publish(String number, boolean video, boolean audio) {
            IUserModel user = users.get(number);
            if (user == null) throw new IllegalStateException(number + " is not in room " + roomId);
            if (!video && !audio) unpublish(number);
            else publish(user, video, audio);
        }

        public synchronized void startClass() {
            classStarted = true;
            sendClass(true);
        }

        public synchronized void endClass() {
            classStarted = false;
            sendClass(false);
        }

        public synchronized void setAnnouncement(String content) {
            announcement = content == null ? "" : content;
            final LPAnnouncementModel model = new LPAnnouncementModel(announcement, "");
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.announcement.onNext(model);
                    }
                });
            }
        }

        /** The teacher or the app's server sends a custom broadcast (gift, lottery, goods...). */
        public void broadcast(String key, Object value) {
            broadcast(key, value, false);
        }

        public synchronized void sendMessage(String number, String content) {
            IUserModel user = users.get(number);
            if (user == null) throw new IllegalStateException(number + " is not in room " + roomId);
            chat(user, content);
        }

        /** The teacher answers a pending speak request; false if there is none from number. */
        public synchronized boolean answerSpeakApply(String number, boolean agree) {
            if (!speakApplies.remove(number)) return false;
            if (agree) speakers.add(number);
            for (final LiveRoomImpl c : clients) {
                if (!c.getCurrentUser().getUserId().equals(number)) continue;
                final LPMediaControlModel answer = new LPMediaControlModel(c.getCurrentUser(), agree, false, false);
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.speakQueueVM.onSpeakResponse(answer);
                    }
                });
            }
            return true;
        }

        public synchronized void inviteToSpeak(final String number) {
            speakInvites.add(number);
            for (final LiveRoomImpl c : clients) {
                if (!c.getCurrentUser().getUserId().equals(number)) continue;
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.speakQueueVM.speakInvite.onNext(new LPSpeakInviteModel(1, number));
                    }
                });
            }
        }

        /** The teacher ends number's turn to speak: their stream stops. */
        public synchronized void closeSpeak(String number) {
            speakers.remove(number);
            unpublish(number);
            for (final LiveRoomImpl c : clients) {
                if (!c.getCurrentUser().getUserId().equals(number)) continue;
                c.recorder.stoppedByRoom();
                final LPMediaControlModel control = new LPMediaControlModel(c.getCurrentUser(), false, false, false);
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.speakQueueVM.mediaControl.onNext(control);
                    }
                });
            }
        }

        public synchronized void addExpression(String name, String key, String nameEn, String url) {
            expressions.add(new LPExpressionModel(name, key, nameEn, url));
        }

        /** The connection to the room drops for every client (they get error -1011). */
        public synchronized void dropConnections() {
            for (LiveRoomImpl c : new ArrayList<>(clients)) {
                clients.remove(c);
                removeUser(c.getCurrentUser().getUserId());
                c.disconnected(new LPError(LPError.CODE_ERROR_NETWORK_DISCONNECT, "连接断开"));
            }
        }

        // ---- state ----

        public synchronized List<LPMessageModel> getMessages() {
            return Collections.unmodifiableList(new ArrayList<>(messages));
        }

        public synchronized int getLikeCount() {
            return likeCount;
        }

        public synchronized List<LPKVModel> getBroadcasts() {
            return Collections.unmodifiableList(new ArrayList<>(broadcasts));
        }

        public synchronized Object getCachedBroadcast(String key) {
            return broadcastCache.get(key);
        }

        public synchronized List<IUserModel> getOnlineUsers() {
            return Collections.unmodifiableList(new ArrayList<>(users.values()));
        }

        public synchronized IUserModel getTeacher() {
            for (IUserModel u : users.values()) {
                if (u.getType() == LPConstants.LPUserType.Teacher) return u;
            }
            return null;
        }

        public synchronized Set<String> getSpeakApplies() {
            return Collections.unmodifiableSet(new LinkedHashSet<>(speakApplies));
        }

        /** The user's published stream, or null. */
        public synchronized LPMediaModel getPublished(String number) {
            return media.get(number);
        }

        public synchronized String getAnnouncement() {
            return announcement;
        }

        public synchronized boolean isClassStarted() {
            return classStarted;
        }

        public synchronized List<LPExpressionModel> getExpressions() {
            return Collections.unmodifiableList(new ArrayList<>(expressions));
        }

        public synchronized int getClientCount() {
            return clients.size();
        }

        // ---- helpers ----

        private void userIn(IUserModel user, LiveRoomImpl except) {
            final LPUserInModel in = new LPUserInModel(user);
            for (final LiveRoomImpl c : clients) {
                if (c == except) continue;
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.onlineUserVM.userIn.onNext(in);
                    }
                });
            }
        }

        private void removeUser(String id) {
            final IUserModel user = users.remove(id);
            if (user == null) return;
            speakApplies.remove(id);
            speakInvites.remove(id);
            speakers.remove(id);
            unpublish(id);
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.onlineUserVM.userOut.onNext(user);
                    }
                });
            }
            sendUserCount();
        }

        private void sendUserCount() {
            final int count = users.size();
            final List<IUserModel> list = new ArrayList<>(users.values());
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        c.onlineUserVM.userCount.onNext(count);
                        c.onlineUserVM.userList.onNext(list);
                    }
                });
            }
        }

        private void sendMedia(final LPMediaModel model) {
            final List<LPMediaModel> active = new ArrayList<>(media.values());
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (!c.getCurrentUser().getUserId().equals(model.getMediaId())) {
                            c.speakQueueVM.mediaPublish.onNext(model);
                        }
                        c.speakQueueVM.activeUsers.onNext(active);
                    }
                });
            }
        }

        private void sendClass(final boolean start) {
            for (final LiveRoomImpl c : clients) {
                c.deliver(new Runnable() {
                    @Override
                    public void run() {
                        (start ? c.classStart : c.classEnd).onNext(0);
                    }
                });
            }
        }
    }
}
