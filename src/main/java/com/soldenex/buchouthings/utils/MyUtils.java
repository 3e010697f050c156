/*
 * Static helpers for an Android app that read cached JSON (a data dictionary in KvUtil, and
 * permissions, companies and departments in UserSharedprefenceUtil), parse it with Gson and return
 * lists shaped for pickers and tree views. The dictionary methods filter entries by type and then
 * look a value's label up in the filtered list. The department methods work in two stages: the
 * dispose methods flatten a nested organisation tree into one list tagged with levels 1 to 5, and
 * getDeptList and getDeptListDemo read a stored flat list and set its chosen, expanded and visible
 * flags. The remaining helpers classify file paths by extension, read the app's version, deep-copy
 * lists by serialization, pick a token and record the token type in KvUtil, and open the phone
 * dialer.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.Company;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResultDict;
import com.soldenex.buchouthings.model.HttpResultTiankangOrganize;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.model.PictureInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no fields; every method is static and works only on its arguments, KvUtil storage or
 * UserSharedprefenceUtil preferences, so calls need no set order except that the cached JSON must
 * be stored first.
 */
public class MyUtils {


    /**
     * 从数据字典中根据类型获取列表
     */
    public static List<Dict> getSystemDictsPer(String type) {
        List<Dict> currentDictList = new ArrayList<>();
        List<Dict> allDictList;
        // The whole dictionary is cached as one HttpResultDict JSON string under KV_PER_DICT,
        // while getSystemDicts reads KV_ALL_DICT, so the two methods search separate dictionary
        // sets.
        String allDictGson = KvUtil.getString("KV_PER_DICT");
        HttpResultDict resultDict = new Gson().fromJson(allDictGson, HttpResultDict.class);
        // When nothing usable is stored the method returns the new empty list created above, never
        // null.
        if (NullUtil.isNotNull(allDictGson)) {
            allDictList = resultDict.getData();
            //循环获取指定名称的数据
            for (int i = 0; i < allDictList.size(); i++) {
                // Matching on dictType is exact and case-sensitive, and stored order is kept: for
                // types [a, b, a] and type a, the first and third entries come back.
                if (type.equals(allDictList.get(i).getDictType())) {
                    currentDictList.add(allDictList.get(i));
                }
            }
        }
        return currentDictList;
    }


    /**
     * 从数据字典中根据类型获取列表
     */
    public static List<Dict> getSystemDicts(String type) {
        List<Dict> currentDictList = new ArrayList<>();
        List<Dict> allDictList;
        // Same filter as getSystemDictsPer, but over the global dictionary cached under
        // KV_ALL_DICT.
        String allDictGson = KvUtil.getString("KV_ALL_DICT");
        HttpResultDict resultDict = new Gson().fromJson(allDictGson, HttpResultDict.class);
        if (NullUtil.isNotNull(allDictGson)) {
            allDictList = resultDict.getData();
            //循环获取指定名称的数据
            for (int i = 0; i < allDictList.size(); i++) {
                if (type.equals(allDictList.get(i).getDictType())) {
                    currentDictList.add(allDictList.get(i));
                }
            }
        }
        return currentDictList;
    }

    /**
     * 将字典集合转换为选择器集合
     *
     * @param list
     * @return
     */
    public static List<Object> dicts2Pickers(List<Dict> list) {
        // Labels keep the input order, so picker position i maps back to list.get(i) when reading
        // the chosen dictValue.
        List<Object> list2 = new ArrayList<>();
        for (Dict dict : list) {
            list2.add(dict.getDictLabel());
        }
        return list2;
    }


    /**
     * 预警处理状态信息
     */
    public static String getWarningDisposeStatus(String warningDisposeStatus) {
        // The constant comes first in each comparison, so a null status falls through to the empty
        // string and does not throw.
        if ("0".equals(warningDisposeStatus)) {
            return "未处理";
        } else if ("1".equals(warningDisposeStatus)) {
            return "已处理";
        } else {
            return "";
        }
    }

    /**
     * 返回versionName
     * versionCode 版本号
     * versionName 版本名
     */
    public static String getVersionName(Context context) {
        // Gives an empty string, not null, when getPackageInfo could not read the package.
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return "";
    }

    /**
     * 返回versionCode
     */
    public static Integer getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            // Falls back to 0 when the package info is unavailable, so callers always get a number
            // to compare.
            return packageInfo.versionCode;
        }
        return 0;
    }

    /**
     * 获取应用程序包信息
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 asks only for the basic PackageInfo, which already holds versionName and
            // versionCode used above.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only logged; the method then returns null, which both version
            // getters check for.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断是否是图片文件
     */
    public static boolean isImageFile(String imagePath) {
        // Only all-lowercase and all-uppercase spellings are listed, so a mixed-case extension
        // such as .Jpg is not recognised.
        String[] imageSuffixes = {".jpg", ".jpeg", ".png", ".gif", ".bmp",".JPG", ".JPEG", ".PNG", ".GIF", ".BMP"};
        for (int i = 0; i < imageSuffixes.length; i++) {
            // contains tests the whole path rather than its end, so a path such as a.png.tmp also
            // returns true.
            if (imagePath.contains(imageSuffixes[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 统计视频的数量
     */
    public static int countVideoFiles(List<PictureInfo> localFileList) {
        int count = 0;
        for (PictureInfo pictureInfo : localFileList) {
            String imagePath = pictureInfo.getPath();
            // Each entry's path goes through isVideoFile, so the count follows the same extension
            // list and substring test.
            if (isVideoFile(imagePath)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 统计图片的数量
     */
    public static int countPhotoFiles(List<PictureInfo> localFileList) {
        int count = 0;
        for (PictureInfo pictureInfo : localFileList) {
            String imagePath = pictureInfo.getPath();
            // Uses isImageFile per path; for paths [a.jpg, b.mp4, c.PNG] this count is 2 while
            // countVideoFiles gives 1.
            if (isImageFile(imagePath)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 判断是否是视频文件
     */
    public static boolean isVideoFile(String videoPath) {
        String[] videoSuffixes = {".mp4", ".avi", ".mkv", ".mov", ".wmv",".MP4", ".AVI", ".MKV", ".MOV", ".WMV"};
        for (int i = 0; i < videoSuffixes.length; i++) {
            // Same substring test as isImageFile, over the ten video extension spellings listed
            // above.
            if (videoPath.contains(videoSuffixes[i])) {
                return true;
            }
        }
        return false;
    }


    /**
     * 从数据字典中获取设备类型
     */
    public static String getSystemDictLabel(String type, String value) {
        List<Dict> currentDictList = new ArrayList<>();
        List<Dict> allDictList;
        // First builds the same type-filtered list as getSystemDicts, then searches it for the
        // value.
        String allDictGson = KvUtil.getString("KV_ALL_DICT");
        HttpResultDict resultDict = new Gson().fromJson(allDictGson, HttpResultDict.class);
        if (NullUtil.isNotNull(allDictGson)) {
            allDictList = resultDict.getData();
            //循环获取指定名称的数据
            for (int i = 0; i < allDictList.size(); i++) {
                if (type.equals(allDictList.get(i).getDictType())) {
                    currentDictList.add(allDictList.get(i));
                }
            }
        }
        String content = "";
        // The loop does not stop at the first hit, so when two entries share a value the last
        // one's label wins; with no match the result stays the empty string.
        for (Dict productType : currentDictList) {
            if (productType.getDictValue().equals(value)) {
                content = productType.getDictLabel();
            }
        }
        return content;

    }

    /**
     * 从数据字典中获取设备类型  per接口的字典值
     */
    public static String getSystemDictLabelPer(String type, String value) {
        List<Dict> currentDictList = new ArrayList<>();
        List<Dict> allDictList;
        // Same lookup as getSystemDictLabel, but over the dictionary cached under KV_PER_DICT.
        String allDictGson = KvUtil.getString("KV_PER_DICT");
        HttpResultDict resultDict = new Gson().fromJson(allDictGson, HttpResultDict.class);
        if (NullUtil.isNotNull(allDictGson)) {
            allDictList = resultDict.getData();
            //循环获取指定名称的数据
            for (int i = 0; i < allDictList.size(); i++) {
                if (type.equals(allDictList.get(i).getDictType())) {
                    currentDictList.add(allDictList.get(i));
                }
            }
        }
        String content = "";
        // As above, the last entry with a matching dictValue decides the label, and no match gives
        // an empty string.
        for (Dict productType : currentDictList) {
            if (productType.getDictValue().equals(value)) {
                content = productType.getDictLabel();
            }
        }
        return content;

    }



    //判断是否拥有权限
    public static boolean checkPermission(Context context, String perNeeded) {
        // Permissions are stored as a JSON array of permission strings; the raw JSON is logged on
        // every check.
        String perJson = UserSharedprefenceUtil.GetInstance(context).getPermissionsJson();
        Log.i("checkPermission", "checkPermission: "+perJson);
        List<String> perList=new ArrayList<>();
        if(NullUtil.isNotNull(perJson)){
            // A TypeToken is needed because a plain class literal cannot describe List<String> to
            // Gson.
            perList = new Gson().fromJson(perJson, new TypeToken<List<String>>(){}.getType());
        }
        // Exact string match only; with no permissions stored the list stays empty and every check
        // returns false.
        return perList.contains(perNeeded);


    }

    /**
     * 获取公司列表
     */
    public static List<Company> getCompanyList(Context context) {
        List<Company> companyList = new ArrayList<>();
        // The application context is passed so the preference helper is not tied to a short-lived
        // Activity.
        UserSharedprefenceUtil preferenceUtil = UserSharedprefenceUtil.GetInstance(context.getApplicationContext());

        // The selected company id is kept as a string and compared to each company's deptId as
        // text.
        String unitIds = preferenceUtil.getCompanyId();
        String companiesJson = preferenceUtil.getCompanyListJson();
        if (NullUtil.isNotNull(companiesJson)) {
            companyList = new Gson().fromJson(companiesJson, new TypeToken<List<Company>>() {
            }.getType());
        }
        if (NullUtil.isNotNull(companyList)) {
            for (int i = 0; i < companyList.size(); i++) {
                // deptId is turned into text before comparing, so a deptId of 105 matches a stored
                // "105"; every other company is set to unchosen, which clears any choose flag left
                // in the stored JSON.
                if ((companyList.get(i).getDeptId() + "").equals(unitIds)) {
                    companyList.get(i).setChoose(true);
                }else {
                    companyList.get(i).setChoose(false);
                }
            }
        }
        return companyList;
    }

    /**
     *  获取部门树形结构列表
     */
    public static List<OrganizeBean> getDeptList(Context context) {
        List<OrganizeBean> deptList = new ArrayList<>();
        UserSharedprefenceUtil preferenceUtil = UserSharedprefenceUtil.GetInstance(context);

        // The selected department id is read as a string and matched as text, as in
        // getCompanyList.
        String deptId = preferenceUtil.getDeptId();
        String deptListJson = preferenceUtil.getDeptListJson();
        if (NullUtil.isNotNull(deptListJson)) {
            deptList = new Gson().fromJson(deptListJson, new TypeToken<List<OrganizeBean>>() {
            }.getType());
        }
        if (NullUtil.isNotNull(deptList)) {
            // The first entry serves as the reference for the top level and its parent id, so the
            // stored list is expected to start with a top-level entry.
            int deptLevel = deptList.get(0).getDeptLevel();
            long parentId = deptList.get(0).getParentId();
            //判断选中部门是否处于首级或其下一级
            boolean isExpand = true;
            for (int i = 0; i < deptList.size(); i++) {
                if ((deptList.get(i).getDeptId() + "").equals(deptId)) {
                    deptList.get(i).setChoose(true);
                    // Auto-expansion stays on only if the chosen department sits at the first
                    // entry's level or one below; with a top level of 1 and the chosen entry at
                    // level 3, isExpand becomes false; if no entry matches, it stays true.
                    if (deptList.get(i).getDeptLevel() != deptLevel && deptList.get(i).getDeptLevel() != deptLevel + 1) {
                        isExpand = false;
                    }
                }else {
                    deptList.get(i).setChoose(false);
                }
            }

            //选中部门层级更深时不调整展开状态
            if (!isExpand) {
                // Returned with only the choose flags changed; expanded and visible keep whatever
                // values the stored JSON held.
                return deptList;
            } else {
                //按层级设置展开和显示状态
                for (int i = 0; i < deptList.size(); i++) {
                    // These defaults are what entries keep when the top level is not 1, 2 or 3 and
                    // ToC mode is off.
                    deptList.get(i).setExpanded(true);
                    deptList.get(i).setVisible(true);
                    //特殊处理toc展开
                    if(preferenceUtil.isToC()){
                        deptList.get(i).setExpanded(true);
                        if(deptList.get(i).getDeptLevel() != deptLevel){
                            if(deptList.get(i).getParentId() != parentId){
                                deptList.get(i).setVisible(false);
                            }else {
                                deptList.get(i).setVisible(true);
                            }
                        }else {
                            deptList.get(i).setVisible(true);
                        }
                        continue;
                    }
                    //1.如果等于1 则显示
                    if (deptLevel == 1) {
                        // With a top level of 1, only level-2 entries are expanded and levels 1 to
                        // 3 are visible; for example a level-4 entry ends collapsed and hidden.
                        if(deptList.get(i).getDeptLevel()==2){
                            deptList.get(i).setExpanded(true);
                        }else {
                            deptList.get(i).setExpanded(false);
                        }

                        if (deptList.get(i).getDeptLevel() <= 3) {
                            deptList.get(i).setVisible(true);
                        } else {
                            deptList.get(i).setVisible(false);
                        }
                    } else if (deptLevel == 2) {
                        // With a top level of 2 the window moves down one: level-3 entries expand
                        // and levels up to 4 are visible.
                        if(deptList.get(i).getDeptLevel()==3){
                            deptList.get(i).setExpanded(true);
                        }else {
                            deptList.get(i).setExpanded(false);
                        }
                        if (deptList.get(i).getDeptLevel() <= 4) {
                            deptList.get(i).setVisible(true);
                        } else {
                            deptList.get(i).setVisible(false);
                        }
                    } else if (deptLevel == 3) {
                        // With a top level of 3 everything is expanded and visible.
                        deptList.get(i).setExpanded(true);
                        deptList.get(i).setVisible(true);
                    }
                }
            }

        }
        return deptList;
    }

    /**
     *  获取部门树形结构列表
     */
    public static List<OrganizeBean> getDeptListDemo(Context context) {
        List<OrganizeBean> deptList = new ArrayList<>();
        UserSharedprefenceUtil preferenceUtil = UserSharedprefenceUtil.GetInstance(context);

        String deptId = preferenceUtil.getDeptId();
        String deptListJson = preferenceUtil.getDeptListJson();
        if (NullUtil.isNotNull(deptListJson)) {
            deptList = new Gson().fromJson(deptListJson, new TypeToken<List<OrganizeBean>>() {
            }.getType());
        }
        if (NullUtil.isNotNull(deptList)) {
            for (int i = 0; i < deptList.size(); i++) {
                // Same text match on deptId as getDeptList, so exactly the entries equal to the
                // stored id are marked chosen.
                if ((deptList.get(i).getDeptId() + "").equals(deptId)) {
                    deptList.get(i).setChoose(true);
                }else {
                    deptList.get(i).setChoose(false);
                }
            }

            //全部展开并显示
            for (int i = 0; i < deptList.size(); i++) {
                // Unlike getDeptList, no level rules apply here: every entry is expanded and
                // visible whatever is chosen.
                deptList.get(i).setExpanded(true);
                deptList.get(i).setVisible(true);
            }

        }
        return deptList;
    }

    /** 过滤全部部门列表
     * @param deptList
     * @return
     */
    public static List<OrganizeBean>  disposeDeptList(List<OrganizeBean> deptList){
        // deptListLevel1 collects every node, and deptListLevel keeps only those that pass the
        // appFlag filter at the end.
        List<OrganizeBean> deptListLevel1 = new ArrayList<>();
        List<OrganizeBean> deptListLevel = new ArrayList<>();
        //处理  将组织机构树逐级展开为平铺列表（最多5级）
        for (int j = 0;  j< deptList.size(); j++) {
            // Nodes are added depth-first, each parent before its children, so descendants follow
            // their top-level entry in the flat list.
            OrganizeBean organizeBean = new OrganizeBean();
            organizeBean.setDeptLevel(1);
            organizeBean.setAppFlag(deptList.get(j).getAppFlag());
            organizeBean.setDeptId(deptList.get(j).getDeptId());
            organizeBean.setDeptName(deptList.get(j).getDeptName());
            // A top-level entry gets its own deptId as parentId, and every descendant below also
            // gets this top-level deptId, so parentId here names the top-level ancestor, not the
            // direct parent.
            organizeBean.setParentId(deptList.get(j).getDeptId());

            deptListLevel1.add(organizeBean);

            List<OrganizeBean> data = deptList.get(j).getChildren();
            if(NullUtil.isNotNull(data)){
                for (int i = 0;  i< data.size(); i++) {
                    OrganizeBean organizeBean1 = new OrganizeBean();
                    organizeBean1.setAppFlag(data.get(i).getAppFlag());
                    organizeBean1.setDeptLevel(2);
                    organizeBean1.setDeptId(data.get(i).getDeptId());
                    organizeBean1.setDeptName(data.get(i).getDeptName());
                    organizeBean1.setParentId(deptList.get(j).getDeptId());

                    deptListLevel1.add(organizeBean1);
                    List<OrganizeBean> data1 = data.get(i).getChildren();
                    if(NullUtil.isNotNull(data1)){
                        for (int k = 0;  k< data1.size(); k++) {
                            OrganizeBean organizeBean2 = new OrganizeBean();
                            organizeBean2.setAppFlag(data1.get(k).getAppFlag());
                            organizeBean2.setDeptLevel(3);
                            organizeBean2.setDeptId(data1.get(k).getDeptId());
                            organizeBean2.setDeptName(data1.get(k).getDeptName());
                            organizeBean2.setParentId(deptList.get(j).getDeptId());
                            deptListLevel1.add(organizeBean2);

                            List<OrganizeBean> data2 = data1.get(k).getChildren();
                            if(NullUtil.isNotNull(data2)){
                                for (int m = 0;  m< data2.size(); m++) {
                                    OrganizeBean organizeBean3 = new OrganizeBean();
                                    organizeBean3.setDeptLevel(4);
                                    organizeBean3.setAppFlag(data2.get(m).getAppFlag());
                                    organizeBean3.setDeptId(data2.get(m).getDeptId());
                                    organizeBean3.setDeptName(data2.get(m).getDeptName());
                                    organizeBean3.setParentId(deptList.get(j).getDeptId());

                                    deptListLevel1.add(organizeBean3);
                                    // Level-5 nodes are added but their children are never read,
                                    // so anything deeper than five levels is left out.
                                    List<OrganizeBean> data3 = data2.get(m).getChildren();
                                    if(NullUtil.isNotNull(data3)){
                                        for (int n = 0;  n< data3.size(); n++) {
                                            OrganizeBean organizeBean4 = new OrganizeBean();
                                            organizeBean4.setDeptLevel(5);
                                            organizeBean4.setAppFlag(data3.get(n).getAppFlag());
                                            organizeBean4.setDeptId(data3.get(n).getDeptId());
                                            organizeBean4.setDeptName(data3.get(n).getDeptName());
                                            organizeBean4.setParentId(deptList.get(j).getDeptId());

                                            deptListLevel1.add(organizeBean4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < deptListLevel1.size(); i++) {
            // Each node is filtered on its own appFlag, apart from its ancestors: for A(flag 1) to
            // B(flag 0) to C(flag 1), the result is A at level 1 and C at level 3, both with
            // parentId A.
            if("1".equals(deptListLevel1.get(i).getAppFlag())){
                deptListLevel.add(deptListLevel1.get(i));
            }
        }
        return deptListLevel;
    }


    /**
     *  获取同级下的其他部门
     */
    public static List<OrganizeBean> getThisDeptList(Context context, String deptId) {
        List<OrganizeBean> deptList = new ArrayList<>();
        List<OrganizeBean> deptList1 = new ArrayList<>();
        // Works on the stored flat department list, the same one getDeptList reads.
        UserSharedprefenceUtil preferenceUtil = UserSharedprefenceUtil.GetInstance(context);
        String deptListJson = preferenceUtil.getDeptListJson();
        if (NullUtil.isNotNull(deptListJson)) {
            deptList = new Gson().fromJson(deptListJson, new TypeToken<List<OrganizeBean>>() {
            }.getType());
        }

        String parentId=("");
        for (OrganizeBean bean : deptList) {
            // The matched department supplies the parent id; if several entries share deptId, the
            // last one's parent id is used.
            if ((bean.getDeptId() + "").equals(deptId)) {
                bean.setChoose(true);
                // The parent id is turned into text so it can be compared with each entry's parent
                // id below.
                parentId=bean.getParentId()+"";
            }else {
                bean.setChoose(false);
            }
        }

        for (OrganizeBean bean : deptList) {
            // The selected department passes this test too, since it shares its own parent id, so
            // it appears among its siblings with choose set to true.
            if ((bean.getParentId() + "").equals(parentId)) {
                deptList1.add(bean);
            }
        }

        return deptList1;
    }

    /** 将组织机构树展开为平铺列表，不按appFlag过滤
     * @param deptList
     * @return
     */
    public static List<OrganizeBean>  disposeDeptListByDevice(List<OrganizeBean> deptList){
        List<OrganizeBean> deptListLevel1 = new ArrayList<>();
        //处理  将组织机构树逐级展开为平铺列表（最多5级）
        for (int j = 0;  j< deptList.size(); j++) {
            // Same depth-first flattening as disposeDeptList, with the same level tags and
            // top-level parentId, but without the appFlag filter.
            OrganizeBean organizeBean = new OrganizeBean();
            organizeBean.setDeptLevel(1);
            organizeBean.setAppFlag(deptList.get(j).getAppFlag());
            organizeBean.setDeptId(deptList.get(j).getDeptId());
            organizeBean.setDeptName(deptList.get(j).getDeptName());
            organizeBean.setParentId(deptList.get(j).getDeptId());

            deptListLevel1.add(organizeBean);

            List<OrganizeBean> data = deptList.get(j).getChildren();
            if(NullUtil.isNotNull(data)){
                for (int i = 0;  i< data.size(); i++) {
                    OrganizeBean organizeBean1 = new OrganizeBean();
                    organizeBean1.setAppFlag(data.get(i).getAppFlag());
                    organizeBean1.setDeptLevel(2);
                    organizeBean1.setDeptId(data.get(i).getDeptId());
                    organizeBean1.setDeptName(data.get(i).getDeptName());
                    organizeBean1.setParentId(deptList.get(j).getDeptId());

                    deptListLevel1.add(organizeBean1);
                    List<OrganizeBean> data1 = data.get(i).getChildren();
                    if(NullUtil.isNotNull(data1)){
                        for (int k = 0;  k< data1.size(); k++) {
                            OrganizeBean organizeBean2 = new OrganizeBean();
                            organizeBean2.setAppFlag(data1.get(k).getAppFlag());
                            organizeBean2.setDeptLevel(3);
                            organizeBean2.setDeptId(data1.get(k).getDeptId());
                            organizeBean2.setDeptName(data1.get(k).getDeptName());
                            organizeBean2.setParentId(deptList.get(j).getDeptId());
                            deptListLevel1.add(organizeBean2);

                            List<OrganizeBean> data2 = data1.get(k).getChildren();
                            if(NullUtil.isNotNull(data2)){
                                for (int m = 0;  m< data2.size(); m++) {
                                    OrganizeBean organizeBean3 = new OrganizeBean();
                                    organizeBean3.setDeptLevel(4);
                                    organizeBean3.setAppFlag(data2.get(m).getAppFlag());
                                    organizeBean3.setDeptId(data2.get(m).getDeptId());
                                    organizeBean3.setDeptName(data2.get(m).getDeptName());
                                    organizeBean3.setParentId(deptList.get(j).getDeptId());

                                    deptListLevel1.add(organizeBean3);
                                    List<OrganizeBean> data3 = data2.get(m).getChildren();
                                    if(NullUtil.isNotNull(data3)){
                                        for (int n = 0;  n< data3.size(); n++) {
                                            OrganizeBean organizeBean4 = new OrganizeBean();
                                            organizeBean4.setDeptLevel(5);
                                            organizeBean4.setAppFlag(data3.get(n).getAppFlag());
                                            organizeBean4.setDeptId(data3.get(n).getDeptId());
                                            organizeBean4.setDeptName(data3.get(n).getDeptName());
                                            organizeBean4.setParentId(deptList.get(j).getDeptId());

                                            deptListLevel1.add(organizeBean4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every node down to level 5 is returned, appFlag values included but unused here.
        return deptListLevel1;
    }

    /** 第三方组织数据进行处理
     * @param deptList
     * @return
     */
    public static List<OrganizeBean>  disposeTiankangDeptList(List<HttpResultTiankangOrganize.DataDTO> deptList){
        List<OrganizeBean> deptListLevel1 = new ArrayList<>();
        //处理  将两级组织机构展开为平铺列表
        for (int j = 0;  j< deptList.size(); j++) {
            // Only two levels are read; the short name becomes the display name, and parentId and
            // appFlag are left unset on every entry.
            OrganizeBean organizeBean = new OrganizeBean();
            organizeBean.setDeptLevel(1);
            organizeBean.setDeptId(deptList.get(j).getDeptId());
            organizeBean.setDeptName(deptList.get(j).getShortName());
            deptListLevel1.add(organizeBean);

            // Each child becomes a level-2 entry placed right after its parent; grandchildren are
            // not read.
            List<HttpResultTiankangOrganize.DataDTO.ChildrenDTO> data = deptList.get(j).getChildren();
            if(NullUtil.isNotNull(data)){
                for (int i = 0;  i< data.size(); i++) {
                    OrganizeBean organizeBean1 = new OrganizeBean();
                    organizeBean1.setDeptLevel(2);
                    organizeBean1.setDeptId(data.get(i).getDeptId());
                    organizeBean1.setDeptName(data.get(i).getShortName());
                    deptListLevel1.add(organizeBean1);
                }
            }
        }

        return deptListLevel1;
    }


    /**
     * 深拷贝list（通过序列化实现）
     * @param src
     * @param <T>
     * @return
     */
    public static <T> List<T> deepCopy(List<T> src) {
        // Copies by writing the whole list to an in-memory byte stream and reading it back, so the
        // list and every element must be Serializable.
        try (ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(byteOut)) {
            out.writeObject(src);

            try (ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
                 ObjectInputStream in = new ObjectInputStream(byteIn)) {
                // The cast is unchecked; the element type is trusted to match because the bytes
                // were written from src just above.
                return (List<T>) in.readObject();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an element that is not Serializable, gives
            // Collections.emptyList(), which cannot be modified, so callers adding to it get
            // UnsupportedOperationException.
            return Collections.emptyList();
        }
    }


    /** 返回第三方账号和平台接口的token
     * @param type
     * @return
     */
    public static ChangeHkTokenBean getHKBean(String type){
        ChangeHkTokenBean bean = new ChangeHkTokenBean();

                    //切换token
                    String hkType = KvUtil.getString("KV_HKTYPE","1");
                    // The current type defaults to "1" when none is stored; equal types mean the
                    // token in use does not have to be switched.
                    if(hkType.equals(type)){
                        bean.setIsNeedChange(false);
                        // Type "1" reads KV_HKTOKEN and type "2" reads KV_HKTOKEN1; any other type
                        // leaves the token unset.
                        if("1".equals(type)){
                            bean.setToken(KvUtil.getString("KV_HKTOKEN"));
                        }else if("2".equals(type)){
                            bean.setToken(KvUtil.getString("KV_HKTOKEN1"));
                        }

                    }else {
                        // The new type is saved before returning, so a change is reported once:
                        // with "1" stored, a call with "2" returns isNeedChange true, and the next
                        // call with "2" returns false.
                        KvUtil.put("KV_HKTYPE",type);
                        bean.setIsNeedChange(true);
                        if("1".equals(type)){
                            bean.setToken(KvUtil.getString("KV_HKTOKEN"));
                        }else if("2".equals(type)){
                            bean.setToken(KvUtil.getString("KV_HKTOKEN1"));
                        }
                    }

                    return bean;
    }


    /**
     * 跳转电话拨号界面
     * @param context
     * @param phone
     */
    public static void callPhone(Context context,String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The number is appended to the tel: scheme as given, without encoding.
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

}
