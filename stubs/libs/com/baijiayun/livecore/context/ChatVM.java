// Stand-in for the BaijiaYun live SDK's chat view model (com.baijiayun.livecore.viewmodels.ChatVM): messages go to the room
// and come back to everyone in it; the full list is re-sent on every change.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageModel;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

public class ChatVM {
    private final LiveRoomImpl client;
    final PublishSubject<LPMessageModel> receiveMessage = PublishSubject.create();
    final BehaviorProcessor<List<LPMessageModel>> notifyDataChange = BehaviorProcessor.create();

    ChatVM(LiveRoomImpl client) {
        this.client = client;
    }

    public Observable<LPMessageModel> getObservableOfReceiveMessage() {
        return receiveMessage;
    }

    public Flowable<List<LPMessageModel>> getObservableOfNotifyDataChange() {
        return notifyDataChange;
    }

    public int getMessageCount() {
        return client.room.getMessages().size();
    }

    public List<LPExpressionModel> getExpressions() {
        return client.room.getExpressions();
    }

    public void sendMessage(String content) {
        if (content == null || content.trim().isEmpty() || !client.isConnected()) return;
        client.room.chat(client.getCurrentUser(), content);
    }
}
