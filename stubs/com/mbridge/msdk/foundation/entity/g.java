// Stand-in for the Mintegral ad SDK's frequency-cap record (com.mbridge.msdk.foundation.entity.g,
// not served): a campaign id, its two caps, two counters and the time it was stored.
package com.mbridge.msdk.foundation.entity;

public class g {

    String campaignId;
    int fca;
    int fcb;
    int first;
    int second;
    long time;

    public void a(String campaignId) {
        this.campaignId = campaignId;
    }

    public void b(int fca) {
        this.fca = fca;
    }

    public void c(int fcb) {
        this.fcb = fcb;
    }

    public void a(int count) {
        this.first = count;
    }

    public void d(int count) {
        this.second = count;
    }

    public void a(long time) {
        this.time = time;
    }

    public String a() {
        return campaignId;
    }

    /** Counts one more showing. */
    public void e() {
        second++;
    }
}
