// Stand-in for the BaijiaYun live SDK's login conflict model (com.baijiayun.livecore.models): the same user entered elsewhere.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPLoginConflictModel {
    private final LPConstants.LPEndType conflictEndType;

    public LPLoginConflictModel(LPConstants.LPEndType conflictEndType) {
        this.conflictEndType = conflictEndType;
    }

    public LPConstants.LPEndType getConflictEndType() {
        return conflictEndType;
    }
}
