// Stand-in for the BaijiaYun live SDK's live-show view model (likes): likes add up in the room and the new total goes to all.
package com.baijiayun.livecore.context;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final LiveRoomImpl client;
    final PublishSubject<Integer> likeCount = PublishSubject.create();

    LiveShowVM(LiveRoomImpl client) {
        this.client = client;
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }

    public void requestLiveLikeCount() {
        final int count = client.room.getLikeCount();
        client.deliver(new Runnable() {
            @Override
            public void run() {
                likeCount.onNext(count);
            }
        });
    }

    /** Adds count likes; zero or less changes nothing and sends nothing. */
    public void requestSendLiveLike(int count) {
        if (count > 0 && client.isConnected()) client.room.like(count);
    }
}
