/*
 * Runnable that works on k for one campaign and then passes the campaign back to its owning a_2.
 * When k.a returns an object, b(id) decides the branch: if it is true, a(id) is called; otherwise
 * a new g is filled with the id, getFca, getFcb, 0, 1 and the current time, and then passed to a.
 */
package com.mbridge.msdk.video.bt.a;

import com.mbridge.msdk.foundation.db.h;
import com.mbridge.msdk.foundation.db.k;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.g;
import com.mbridge.msdk.foundation.tools.ad;

final class a_2$3 implements Runnable {
    final /* synthetic */ a_2 owner;
    final /* synthetic */ CampaignEx campaign;

    a_2$3(a_2 owner, CampaignEx campaign) {
        this.owner = owner;
        this.campaign = campaign;
    }

    @Override
    public final void run() {
        try {
            k dao = k.a(h.a(com.mbridge.msdk.foundation.controller.c_2.m().c()));
            if (dao != null) {
                if (dao.b(this.campaign.getId())) {
                    dao.a(this.campaign.getId());
                } else {
                    g record = new g();
                    record.a(this.campaign.getId());
                    record.b(this.campaign.getFca());
                    record.c(this.campaign.getFcb());
                    record.a(0);
                    record.d(1);
                    record.a(System.currentTimeMillis());
                    dao.a(record);
                }
            }
            // Runs even when k.a returned null, so the owner is called whether or not anything was
            // written.
            a_2.access$30600(this.owner, this.campaign.getCampaignUnitId(), this.campaign);
        } catch (Throwable throwable) {
            // Any Throwable, including one from the owner call, is logged under the tag
            // OperateViews and swallowed, so nothing propagates out of run().
            ad.a("OperateViews", throwable.getMessage(), throwable);
        }
    }
}
