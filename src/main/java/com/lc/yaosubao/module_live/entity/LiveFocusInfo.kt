/*
 * Plain mutable holder for one live room's focus data, with every field defaulting to zero, empty
 * or false.
 */
package com.lc.yaosubao.module_live.entity

class LiveFocusInfo {
    var view_count = 0
    var room_name = ""
    var follow_num = 0
    var session_id = ""
    var description = ""
    var nickname = ""
    var avatar = ""/*用户头像*/
    var has_follow = false
    var room_id = ""
}
