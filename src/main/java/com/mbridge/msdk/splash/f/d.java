/*
 * Handles the JSON response of a splash request and routes it to one of three abstract callbacks
 * that subclasses implement. The branch is chosen by the request type set through a(int). Type 0
 * parses the "data" object into a CampaignUnit on a background executor and passes it to the
 * two-argument a together with the response's list. Type 1 parses on the calling thread and passes
 * the unit's frame list to a(List), then records the frame count. Bad status, a failed parse and
 * network errors from onError all reach b(errorCode, msg). unitId should be set through a(String)
 * before a response arrives, because both parsers take it.
 */
package com.mbridge.msdk.splash.f;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.f_2;
import com.mbridge.msdk.foundation.same.net.k;
import com.mbridge.msdk.foundation.tools.ae;
import com.mbridge.msdk.out.Frame;

import java.util.List;

import org.json.JSONObject;

/**
 * [Splash获取Frames]
 */
public abstract class d extends f_2<JSONObject> {
    private String unitId;
    /**
     * This field defaults to 0, so without a call to a(int) a response takes the campaign-unit
     * path. Values other than 0 and 1 make onSuccess call none of the callbacks.
     */
    private int requestType;
    private static final String TAG = "d";

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public final void a(String unitId) {
        this.unitId = unitId;
    }

    /**
     * 0 delivers the campaign unit, 1 the frame list. Set it before the response arrives.
     */
    public final void a(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(final k<JSONObject> response) {
        super.onSuccess(response);
        // If the response or its b field is null, the method returns without calling either the
        // success or the error callback.
        if (response != null && response.b != null) {
            if(requestType == 0){
                final List<com.mbridge.msdk.foundation.same.net.d.b> list = response.b.b;
                final JSONObject object = response.c;
                final int status = object.optInt("status");
                // Only status 1 counts as success. For example, status 0 goes straight to b(0,
                // msg).
                if (1 == status) {
                    calcRequestTime(System.currentTimeMillis());
                    final String version = object.optString("version");
                    // Here the parsing runs on a shared executor, so a(list, campaignUnit) or b is
                    // called off the calling thread, unlike on the type-1 path.
                    com.mbridge.msdk.foundation.same.f.b.b().execute(new Runnable() {
                        @Override
                        public void run() {
                            CampaignUnit campaignUnit;
                            // Only the exact string "v5" selects the v5 parser. A missing version
                            // makes optString return "", which falls through to the older parser.
                            if ("v5".equals(version)) {
                                campaignUnit = CampaignUnit.parseV5CampaignUnit(object.optJSONObject("data"), unitId);
                            } else {
                                campaignUnit = CampaignUnit.parseCampaignUnit(object.optJSONObject("data"), unitId);
                            }
                            if (campaignUnit != null) {
                                a(list, campaignUnit);
                            } else {
                                b(status, object.optString("msg"));
                            }
                        }
                    });
                } else {
                    b(status, object.optString("msg"));
                }
            } else if(requestType == 1){

                List<com.mbridge.msdk.foundation.same.net.d.b> list = response.b.b;
                final JSONObject object = response.c;
                int status = object.optInt("status");
                if (1 == status) {
                    calcRequestTime(System.currentTimeMillis());
                    CampaignUnit campaignUnit;
                    if ("v5".equals(object.optString("version"))) {
                        campaignUnit = CampaignUnit.parseV5CampaignUnit(object.optJSONObject("data"), unitId);
                    } else {
                        campaignUnit = CampaignUnit.parseCampaignUnit(object.optJSONObject("data"), unitId);
                    }
                    // An empty frame list is treated as a failure, not as a successful empty
                    // result.
                    if (campaignUnit != null && campaignUnit.getListFrames() != null && campaignUnit.getListFrames().size() > 0) {
                        List<Frame> frameList = campaignUnit.getListFrames();
                        a(frameList);

                        saveRequestTime(frameList.size());
                    } else {
                        // The unit's own message is preferred. The response's "msg" is used when
                        // that message is null or empty.
                        String msg = null;
                        if (campaignUnit != null) {
                            msg = campaignUnit.getMsg();
                        }
                        if(TextUtils.isEmpty(msg)){
                            msg = object.optString("msg");
                        }
                        b(status, msg);
                    }
                } else {
                    b(status, object.optString("msg"));
                }
            }
        }
    }

    public abstract void a(List<Frame> frames);

    public abstract void a(List<com.mbridge.msdk.foundation.same.net.d.b> colist, CampaignUnit campaignUnit);

    public abstract void b(int errorCode, String errorMsg);

    @Override
    public void onError(com.mbridge.msdk.foundation.same.net.b.a_2 error) {
        // error.a is logged here and is also passed to b as the error code.
        ae.b(TAG, "errorCode = " + error.a);
        b(error.a, com.mbridge.msdk.foundation.same.net.g.a_2.a(error));
    }
}
