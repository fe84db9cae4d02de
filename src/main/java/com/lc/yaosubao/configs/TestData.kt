package com.lc.yaosubao.configs

/**
 * The value of a test "gift" broadcast in the live room.
 */
class TestData {
    var name: String = "gift"
}
