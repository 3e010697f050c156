/*
 * Binds knowledge-base entries: title, category label, author, date, view count and a type icon,
 * each mapped from the entry's string codes. Tapping a row first fires a POST asking the server to
 * add one to the entry's view count, then opens KnowledgeBaseInfoActivity with the whole entry as
 * the "data" extra. The request runs asynchronously and its reply is ignored, so the count shown
 * in the list does not change from this tap.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.KnowledgeBase;
import com.soldenex.buchouthings.ui.devicemanager.knowledgebase.KnowledgeBaseInfoActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class KnowledgeBaseAdapter extends BaseQuickAdapter<KnowledgeBase, BaseViewHolder> {
    /**
     * Supplies the login token for each view-count request's Authorization header.
     */
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    public KnowledgeBaseAdapter(List<KnowledgeBase> data) {
        super(R.layout.item_knowledge, data);
        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBase item) {
        helper.setText(R.id.tv_title, NullUtil.nullToStrLine(item.getName()));
        String classify = item.getClassify();
        // Classify codes "1" to "3" set the category label; any other code clears it.
        if("1".equals(classify)){
            helper.setText(R.id.tv_info, "培训资料");
        }
        else if("2".equals(classify)){
            helper.setText(R.id.tv_info, "操作说明");
        }
        else if("3".equals(classify)){
            helper.setText(R.id.tv_info, "维修手册");
        }
        else {
            helper.setText(R.id.tv_info, "");
        }
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getCreateBy()));
        helper.setText(R.id.tv_time, NullUtil.nullToStrLine(item.getCreateDate()));
        helper.setText(R.id.tv_num, NullUtil.nullToStrLine(item.getWatchNum()));

        ImageView img_type = helper.getView(R.id.img_type);
        String type = item.getType();
        // Type codes "1" to "4" load an icon into img_type; any other code clears it.
        if("1".equals(type)){
            Glide.with(mContext).load(R.mipmap.ic_knowledge_1).into(img_type);
        }
        else if("2".equals(type)){
            Glide.with(mContext).load(R.mipmap.ic_knowledge_2).into(img_type);
        }
        else if("3".equals(type)){
            Glide.with(mContext).load(R.mipmap.ic_knowledge_3).into(img_type);
        }
        else if("4".equals(type)){
            Glide.with(mContext).load(R.mipmap.ic_knowledge_4).into(img_type);
        }
        else {
            // Clearing drops any Glide load still bound to a recycled view, so an entry with no
            // known type shows no leftover icon.
            Glide.with(mContext).clear(img_type);
        }

        // The count request is only queued, not awaited, so the detail screen opens at once
        // whatever the request's outcome.
        helper.itemView.setOnClickListener(v->{
            refreshNum(item.getId());
            Intent intent=new Intent();
            // Passing the entry itself compiles only because KnowledgeBase is Serializable or
            // Parcelable.
            intent.putExtra("data", item);
            intent.setClass(mContext, KnowledgeBaseInfoActivity.class);
            mContext.startActivity(intent);
        });
    }

    /**
     * Sends the entry id, wrapped in a BaseParam, as the JSON body; only the id is set.
     */
    private void refreshNum(String id){
        BaseParam paramsData = new BaseParam();
        paramsData.setId(id);
        // The tag lets OkGo cancel pending requests by this adapter.
        PostRequest request = OkGo.post("https://api.example/prod-api/app/equipment/knowledgeWatchNumAdd")
                .headers("Authorization", "Bearer "+userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramsData));
        // onSuccess is empty, so a successful reply changes nothing on screen.
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
            }
        });
    }
}
