// Stand-in for the Mi game SDK's signed-in account, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
