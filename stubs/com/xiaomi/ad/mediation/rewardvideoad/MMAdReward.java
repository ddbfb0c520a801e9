// Stand-in for the Mi ad SDK's granted reward, which no registry serves.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
