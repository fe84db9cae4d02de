// Stand-in for MobTech's com.mob.OperationCallback, the answer to MobSDK calls.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
