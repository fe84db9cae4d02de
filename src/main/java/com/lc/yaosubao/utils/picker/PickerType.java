/*
 * Ten constants naming picker kinds, with no fields or behaviour of their own.
 */
package com.lc.yaosubao.utils.picker;

public enum PickerType {
    IDENTITY,SEX,AGE,HEIGHT,WEIGHT,EMOTION,CROWD,DISTANCE, MAIN_GOODS, NORMAL;
}
