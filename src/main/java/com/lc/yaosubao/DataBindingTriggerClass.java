/*
 * Empty class with no members; the annotation suppresses unused-declaration warnings.
 */
package com.lc.yaosubao;

@SuppressWarnings("UnusedDeclaration")
public class DataBindingTriggerClass {
}
