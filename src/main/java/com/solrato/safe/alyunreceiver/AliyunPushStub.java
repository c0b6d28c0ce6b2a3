/*
 * Final class with no members or behavior.
 */
package com.solrato.safe.alyunreceiver;

public final class AliyunPushStub {
}
