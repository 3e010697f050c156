/*
 * Shared singleton that builds and sends authenticated JSON POST requests through OkGo. A buildUrl
 * call stores the URL and a body, either a map wrapped in a JSONObject or a BaseParam serialised
 * to a string by Gson. doPost then sends that body with a Bearer token read from
 * UserSharedprefenceUtil. Because this state lives on the one instance, each buildUrl must be
 * followed by its own doPost before the next build.
 */
package com.soldenex.buchouthings.utils;

import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.Map;

import org.json.JSONObject;

public class OkGoUtil<T> {
   private  static OkGoUtil okGoUtil;
    private BaseParam mParam;
    private String mUrl;
    private JSONObject jsonObject;
    private Map<String, Object> mParamMap;
    private String json;

    private OkGoUtil(){
    }
    public  static OkGoUtil getInstant() {
       if(okGoUtil==null){
           okGoUtil=new OkGoUtil();
       }
       return okGoUtil;

    }
    public OkGoUtil buildUrl(String url, Map<String, Object> params) {
      this.mParamMap=params;
      this.mUrl=url;
      // json is left as it was, but doPost checks jsonObject first, so the map body is the one
      // sent.
      jsonObject=new JSONObject(mParamMap);
        return okGoUtil;
    }

    public OkGoUtil buildUrl(String url, BaseParam param){
        this.mParam=param;
        this.mUrl=url;
        Gson gson = new Gson();
        json = gson.toJson(param);
        // Clearing jsonObject makes doPost send this Gson string instead of a body left over from
        // an earlier map build.
        jsonObject=null;
        return okGoUtil;

    }

    /**
     * Sends the body of the last build call; if neither build was called, nothing is sent and
     * callBack is never invoked. Tagging with OkGoUtil.class lets OkGo cancel these requests
     * together.
     */
    public void doPost(final JSONCallBack<T> callBack) {
        String token=UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getToken();
        if(jsonObject!=null){
            OkGo.<T>post(mUrl).headers("Authorization", "Bearer " + token).tag(OkGoUtil.class).upJson(jsonObject).execute(callBack);
        }else if(json!=null){
            OkGo.<T>post(mUrl).headers("Authorization", "Bearer " + token).tag(OkGoUtil.class).upJson(json).execute(callBack);

        }



    }
}
