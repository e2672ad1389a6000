// Stand-in for the Mintegral ad SDK's view operator (com.mbridge.msdk.video.bt.a, not served) that
// the checked-in a_2$3 reports to once a campaign's showing is stored; nothing listens here.
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class a_2 {

    static void access$30600(a_2 owner, String unitId, CampaignEx campaign) {
    }
}
