// Stand-in for the BaijiaYun live SDK's online-user view model: who is in the room, arrivals (of others) and departures.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class OnlineUserVM {
    private final LiveRoomImpl client;
    final PublishSubject<IUserInModel> userIn = PublishSubject.create();
    final PublishSubject<IUserModel> userOut = PublishSubject.create();
    final BehaviorSubject<Integer> userCount = BehaviorSubject.create();
    final BehaviorSubject<List<IUserModel>> userList = BehaviorSubject.create();

    OnlineUserVM(LiveRoomImpl client) {
        this.client = client;
    }

    public Observable<IUserInModel> getObservableOfUserIn() {
        return userIn;
    }

    public Observable<IUserModel> getObservableOfUserOut() {
        return userOut;
    }

    public Observable<Integer> getObservableOfOnLineUserCount() {
        return userCount;
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() {
        return userList;
    }

    public int getUserCount() {
        return client.room.getOnlineUsers().size();
    }

    public List<IUserModel> getUserList() {
        return client.room.getOnlineUsers();
    }
}
