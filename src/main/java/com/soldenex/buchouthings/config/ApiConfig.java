/*
 * Holds the app's server endpoint addresses as string constants, each built by appending a
 * relative path to the shared HOSTAPI base, so a caller passes the finished URL straight to its
 * request code. Every field is a static final String made only from literals and other such
 * constants, so the Java compiler treats each one as a compile-time constant and copies its value
 * into any class that reads it. After changing HOSTAPI or a path, the classes that use it must be
 * recompiled as well, not just this one. The class keeps no state and needs no call order. One
 * live-address constant uses an absolute URL on an external host instead of HOSTAPI.
 */
package com.soldenex.buchouthings.config;

/**
 * Declares only static constants, which callers read as ApiConfig.NAME. Nothing here sends a
 * request or checks that a path exists on the server.
 */
public class ApiConfig {
    /**
     * Base for the relative paths below. It ends in a slash and no path here starts with one, so
     * plain concatenation gives exactly one separator: the base followed by app/login ends in
     * prod-api/app/login. To point the app at another server, only this value changes, as long as
     * the new base also ends in a slash; otherwise the first path segment would be joined onto the
     * last base segment.
     */
    public static final String HOSTAPI =   "https://api.service.example/prod-api/";

    /**
     * LOGIN uses the app/ route group while SENDCODE and LOGINBYCODE use tcapp/. LOGIN and
     * LOGINBYCODE both end in login, so the prefix is the only thing that separates the two URLs.
     */
    public static final String LOGIN = HOSTAPI + "app/login";
    /**
     * Of the three login-related constants, this is the only one whose path does not end in login.
     */
    public static final String SENDCODE = HOSTAPI + "tcapp/sendCode";
    /**
     * Differs from LOGIN only in the tcapp/ prefix. Both are plain strings of the same type, so
     * the compiler will not catch a swap of the two.
     */
    public static final String LOGINBYCODE = HOSTAPI + "tcapp/login";

    //工单待处理
    public static final String GET_WORKORDER = HOSTAPI + "app/equipment/getWorkOrderList";
    //获取子部门列表
    public static final String GET_ALL_DEPT_LIST = HOSTAPI + "app/dept/getDeptList";
    //获取机构下的用户列表
    public static final String GET_DEVICE_USER = HOSTAPI + "app/equipment/getUserListByDept";
    //上传文件
    public static final String UPLOAD_FILE = HOSTAPI + "app/equipment/fileUpload";
    //按型号获取设备列表
    public static final String GET_DEVICE_LIST = HOSTAPI + "device/getDeviceByModel";
    //设备台账列表
    public static final String GET_DEVICE_STANDINGBOOK_LIST = HOSTAPI + "app/equipment/selectEquipmentByApp";
    //设备详情台账
    public static final String GET_DEVICE_STANDINGBOOK_DETAILS = HOSTAPI + "app/equipment/selectEquipmentByParentId";
    //设备详情巡检
    public static final String GET_DEVICE_STANDINGBOOK_INSPECTION = HOSTAPI + "app/equipment/selectInspectRecordList";
    //设备详情巡检详情
    public static final String GET_DEVICE_STANDINGBOOK_INSPECTION_DETAILS = HOSTAPI + "app/equipment/selectInspectRecordView";
    //设备详情报修
    public static final String GET_DEVICE_STANDINGBOOK_REPAIR = HOSTAPI + "app/equipment/selectServiceList";
    //设备详情报修详情
    public static final String GET_DEVICE_STANDINGBOOK_REPAIR_DETAILS = HOSTAPI + "app/equipment/selectServiceView";
    //设备详情保养
    public static final String GET_DEVICE_STANDINGBOOK_UPKEEP_RECORD = HOSTAPI + "app/equipment/selectKeepRecordList";
    //设备详情保养详情
    public static final String GET_DEVICE_STANDINGBOOK_UPKEEP_DETAILS = HOSTAPI + "app/equipment/selectKeepRecordView";

    //设备统计数量
    public static final String GET_DEVICE_BUBBLE_AMOUNT = HOSTAPI + "app/equipment/selectStatisticsAmount";

    //巡检气泡数据
    public static final String GET_DEVICE_INSPECTION_BUBBLE = HOSTAPI + "app/equipment/selectInspectRecordCountByDB";
    //巡检列表
    public static final String GET_DEVICE_INSPECTION_LIST = HOSTAPI + "app/equipment/selectInspectRecordByDB";
    //巡检详情
    public static final String GET_DEVICE_INSPECTION_DETAILS = HOSTAPI + "app/equipment/selectInspectRecordViewByDB";

    //巡检列表-分机构列表
    public static final String GET_DEVICE_INSPECTION_DETAILS_DEVICES = HOSTAPI + "app/equipment/selectInspectRecordDeviceByDB";

    //巡检上传-分机构上传结果
    public static final String GET_DEVICE_INSPECTION_RECORD_DEVICE = HOSTAPI + "app/equipment/updateInspectRecordDevice";

    //巡检列表-分机构列表-详情
    public static final String GET_DEVICE_INSPECTION_DETAILS_DEVICES_DETAILS = HOSTAPI + "app/equipment/selectInspectRecordDeviceViewByDB";

    //巡检上传
    public static final String GET_DEVICE_INSPECTION_UPLOAD = HOSTAPI + "app/equipment/updateInspectRecord";
    //巡检上传-分人上传
    public static final String GET_DEVICE_INSPECTION_RECORD_USER = HOSTAPI + "app/equipment/updateInspectRecordUser";

    //保养气泡
    public static final String GET_DEVICE_UPKEEP_BUBBLE = HOSTAPI + "app/equipment/selectKeepRecordCountByDB";
    //保养列表
    public static final String GET_DEVICE_UPKEEP_LIST = HOSTAPI + "app/equipment/selectKeepRecordByDB";
    //保养详情
    public static final String GET_DEVICE_UPKEEP_DETAILS = HOSTAPI + "app/equipment/selectKeepRecordViewByDB";
    //保养列表-分机构列表
    public static final String GET_DEVICE_UPKEEP_DETAILS_DEVICES = HOSTAPI + "app/equipment/selectKeepRecordDeviceByDB";
    //保养列表-分机构列表-详情
    public static final String GET_DEVICE_UPKEEP_DETAILS_DEVICES_DETAILS = HOSTAPI + "app/equipment/selectKeepRecordDeviceViewByDB";
    //保养上传
    public static final String GET_DEVICE_UPKEEP_UPLOAD = HOSTAPI + "app/equipment/updateKeepRecord";
    //保养上传-分机构
    public static final String GET_DEVICE_UPKEEP_RECORD_DEVICE = HOSTAPI + "app/equipment/updateKeepRecordDevice";
    //保养上传-分人
    public static final String GET_DEVICE_UPKEEP_RECORD_USER = HOSTAPI + "app/equipment/updateKeepRecordUser";

    //获取上传服务确认单气泡数据
    public static final String GET_DEVICE_CONFIRM_BUBBLE = HOSTAPI + "app/equipment/selectConfirmRecordCountByDB";
    //获取上传服务确认单列表
    public static final String GET_DEVICE_CONFIRM_LIST = HOSTAPI + "app/equipment/selectConfirmRecordByDB";
    //上传服务确认单
    public static final String GET_DEVICE_CONFIRM_UPLOAD = HOSTAPI + "app/equipment/updateServiceConfirm";

    //维修气泡数据
    public static final String GET_DEVICE_SERVICE_BUBBLE = HOSTAPI + "app/equipment/selectServiceRecordCountByDB";
    //维修列表
    public static final String GET_DEVICE_SERVICE_LIST = HOSTAPI + "app/equipment/selectServiceRecordByDB";
    //维修详情
    public static final String GET_DEVICE_SERVICE_DETAILS = HOSTAPI + "app/equipment/selectServiceRecordViewByDB";
    //维修上传
    public static final String GET_DEVICE_SERVICE_UPLOAD = HOSTAPI + "app/equipment/updateService";

    //获取报修气泡数据
    public static final String GET_DEVICE_REPAIR_BUBBLE = HOSTAPI + "app/equipment/selectRepairCount";
    //获取报修列表
    public static final String GET_DEVICE_REPAIR_LIST = HOSTAPI + "app/equipment/selectRepairList";
    //更新报修
    public static final String GET_DEVICE_REPAIR_UPDATA = HOSTAPI + "app/equipment/updateRepair";
    //提交报修
    public static final String GET_DEVICE_UPLOAD_REPAIR = HOSTAPI + "app/equipment/uploadRepair";
    //获取报修详情
    public static final String GET_DEVICE_REPAIR_DETAILS = HOSTAPI + "app/equipment/selectRepairView";

    //停用气泡数据
    public static final String GET_DEVICE_STOP_BUBBLE = HOSTAPI + "app/equipment/selectStopCount";
    //停用列表
    public static final String GET_DEVICE_STOP_LIST = HOSTAPI + "app/equipment/selectStopList";
    //更新停用
    public static final String GET_DEVICE_STOP_UPDATA = HOSTAPI + "app/equipment/updateStop";
    //提交停用
    public static final String GET_DEVICE_UPLOAD_STOP = HOSTAPI + "app/equipment/uploadStop";
    //停用详情
    public static final String GET_DEVICE_STOP_DETAILS = HOSTAPI + "app/equipment/selectStopView";

    //巡检计划列表
    public static final String GET_DEVICE_INSPECTION_PLAN_LIST = HOSTAPI + "app/equipment/selectInspectPlanList";
    //巡检计划列表-拥有列表
    public static final String GET_DEVICE_STANDINGBOOK_LIST_INSPECTION_WHEN = HOSTAPI + "app/equipment/selectEquipmentWhenInspectPlan";
    //巡检计划详情
    public static final String GET_DEVICE_INSPECTION_PLAN_DETAILS = HOSTAPI + "app/equipment/selectInspectPlanView";
    //巡检计划上传
    public static final String GET_DEVICE_INSPECTION_PLAN_UPLOAD = HOSTAPI + "app/equipment/uploadInspectPlan";

    //保养计划列表
    public static final String GET_DEVICE_UPKEEP_PLAN_LIST = HOSTAPI + "app/equipment/selectKeepPlanList";
    //保养计划列表详情
    public static final String GET_DEVICE_UPKEEP_PLAN_DETAILS = HOSTAPI + "app/equipment/selectKeepPlanView";
    //保养计划拥有列表
    public static final String GET_DEVICE_STANDINGBOOK_LIST_KEEP_WHEN = HOSTAPI + "app/equipment/selectEquipmentWhenKeepPlan";
    //保养计划上传
    public static final String GET_DEVICE_UPKEEP_PLAN_UPLOAD = HOSTAPI + "app/equipment/uploadKeepPlan";

    //超时消息列表
    public static final String GET_OUTTIME_MSG_LIST = HOSTAPI + "app/equipment/selectOutTimeMsgList";
    //超时消息阅读
    public static final String GET_OUTTIME_MSG_YIDU = HOSTAPI + "app/equipment/updateOutTimeMsgStatus";

    //查询未巡检记录
    public static final String GET_DEVICE_INSPECTION_IS_WEIXUNJIAN = HOSTAPI + "app/equipment/selecInspectRecordWeiXunJian";
    //查询未保养记录
    public static final String GET_DEVICE_UPKEEP_IS_WEIBAOYANG = HOSTAPI + "app/equipment/selectKeepRecordWeiBaoYang";
    //巡栏记录列表
    public static final String GET_PIG_CONDITION_RECORD = HOSTAPI + "app/routepatrolrecord/getInspectionRecords";
    //巡栏记录详情
    public static final String GET_PIG_CONDITION_RECORD_INFO = HOSTAPI + "app/routepatrolrecord/getInspectionRecordDetails";
    //猪只状况概览
    public static final String GET_PIG_CONDITION_OVERVIEW = HOSTAPI + "app/routepatrolrecord/getPigCondition";
    //猪只状况概览详情
    public static final String GET_PIG_CONDITION_OVERVIEW_INFO = HOSTAPI + "app/routepatrolrecord/getRecordlist";
    //获取产品型号
    public static final String GET_PRODUCT_TYPE = HOSTAPI + "tcapp/device/getProductType";

    //人脸管理详情
    public static final String GET_DOOR_JING_DETAIL = HOSTAPI + "app/door/getInfo";
    //拒绝人脸管理
    public static final String GET_DOOR_JING_NO = HOSTAPI + "app/door/refuseFace";
    //同意人脸管理
    public static final String GET_DOOR_JING_YES = HOSTAPI + "app/door/approvedFace";
    //提交人脸管理
    public static final String GET_DOOR_JING_SUBMIT = HOSTAPI + "app/door/submitFace";
    //取消人脸管理
    public static final String GET_DOOR_JING_CANNEL = HOSTAPI + "app/door/cancelFace";
    //人脸申请记录
    public static final String GET_DOOR_JING_LIST = HOSTAPI + "app/door/getApplicationRecord";
    //拒绝车辆管理
    public static final String GET_CAR_JING_NO = HOSTAPI + "app/doorCar/refuseCar";
    //同意车辆管理
    public static final String GET_CAR_JING_YES = HOSTAPI + "app/doorCar/approvedCar";
    //提交车辆管理
    public static final String GET_CAR_JING_SUBMIT = HOSTAPI + "app/doorCar/submitCar";
    //进出时长统计
    public static final String GET_DOOR_JING_RUCHANGSHICHANGTONGJI = HOSTAPI + "app/door/countInOutTime";
    //进出次数统计
    public static final String GET_DOOR_JING_JINCHUCISHUTONGJI = HOSTAPI + "app/door/countInOutNum";
    //在场人员统计
    public static final String GET_DOOR_JING_ZAICHANGRENYUANTONGJI = HOSTAPI + "app/door/countEntrancePerson";
    //车辆管理详情
    public static final String GET_CAR_JING_DETAIL = HOSTAPI + "app/doorCar/getInfo";
    //车辆管理列表
    public static final String GET_CAR_JING_LIST = HOSTAPI + "app/doorCar/getDoorCarAppointmentList";
    //车辆管理取消
    public static final String GET_CAR_JING_CANNEL = HOSTAPI + "app/doorCar/cancelCar";
    //车辆管理再次审核
    public static final String GET_CAR_JING_YES2 = HOSTAPI + "door/doorcarappointment/checkAfterUpdateCar";

    //进出人员记录列表
    public static final String GET_VISITORS_RECORD_LIST = HOSTAPI + "app/door/personInOutlist";
    //车辆进出记录列表
    public static final String GET_CARS_RECORD_LIST = HOSTAPI + "app/record/car/appList";
    //车辆洗消记录列表
    public static final String GET_CARS_WASH_LIST = HOSTAPI + "app/doorCar/appList";

    /**
     * Sits in the app/doorCar/ group next to GET_CARS_WASH_LIST. That constant ends in appList and
     * this one ends in washTempList, so they share a prefix but are separate endpoints.
     */
    public static final String GET_CARS_WASH_INFO = HOSTAPI + "app/doorCar/washTempList";
    //洗澡记录列表
    public static final String GET_BATHDATA_LIST = HOSTAPI + "app/user/wash/appList";
    //AI盒子列表
    public static final String GET_COUNTPIG_DETAILS = HOSTAPI + "app/aibox/list";
    //AI盒子图片详情
    public static final String GET_IMG_DETAILS = HOSTAPI + "app/aibox/viewImg";
    //AI盒子视频详情
    public static final String GET_VIDEO_DETAILS = HOSTAPI + "app/aibox/viewVoid";
    //洗澡记录通知列表
    public static final String GET_WASH_WARNING_RECORD = HOSTAPI + "app/recordApi/getBathRecord";

    //抓拍盘点列表
    public static final String GET_CAPTURE_LIST = HOSTAPI + "app/recordApi/getCaptureInvList";
    //抓拍盘点新增
    public static final String GET_CAPTURE_ADD = HOSTAPI + "app/recordApi/addCaptureInvRecord";
    //抓拍盘点删除
    public static final String GET_CAPTURE_DELETE = HOSTAPI + "app/recordApi/delCaptureInv";
    //抓拍盘点详情
    public static final String GET_CAPTURE_DETAIL = HOSTAPI + "app/recordApi/getCaptureInvDetail";
    //抓拍盘点数量
    public static final String GET_CAPTURE_INFO = HOSTAPI + "app/recordApi/getCaptureNum";
    //视频盘点列表
    public static final String GET_VIDEO_INVENTORY_LIST = HOSTAPI + "app/recordApi/getSellInvRecord";
    //视频盘点新增
    public static final String GET_VIDEO_INVENTORY_ADD = HOSTAPI + "app/recordApi/saveSellInvRecord";
    //视频盘点数量
    public static final String GET_VIDEO_INVENTORY_DETAIL = HOSTAPI + "app/recordApi/getInvNum";
    //地磅
    public static final String GET_SCALES_RECORD = HOSTAPI + "app/recordApi/getScalesRecord";

    //获取组织类型
    public static final String GET_TISSUE_TYPE = HOSTAPI + "app/warnAI/selectTissueType";

    /**
     * The two tkswq/ constants share one prefix; this is the getSwqData entry and the next is its
     * getSwqDataView counterpart. The 2-suffixed feeding names further down use
     * current/device/iot/v2/ instead.
     */
    public static final String GET_TIANKANG_FEEDING = HOSTAPI + "tkswq/getSwqData";

    /**
     * Same route group as GET_TIANKANG_FEEDING, differing only by the View suffix on the final
     * segment.
     */
    public static final String GET_TIANKANG_FEEDING_INFO = HOSTAPI + "tkswq/getSwqDataView";

    /**
     * Starts the tkhk/ group of three constants, in which only the final segment differs.
     */
    public static final String GET_FENCE = HOSTAPI + "tkhk/getFenceConfig";

    /**
     * Another tkhk/ route. The wording of the constant name and of the path segment differ; the
     * path string, not the name, is what reaches the server.
     */
    public static final String GET_TIANKANG_ORGANUZE = HOSTAPI + "tkhk/obtainHkScreen";

    /**
     * Last of the three tkhk/ entries.
     */
    public static final String GET_TIANKANG_CHART = HOSTAPI + "tkhk/getHistoryData";

    /**
     * Uses the system/MeterLevel/ prefix, which it shares with the list and edit constants further
     * down, rather than the app/ prefix most other constants here use.
     */
    public static final String GET_LIAOTA_RECORD = HOSTAPI + "system/MeterLevel/getHistoryMeterLevel";

    /**
     * Under current/device/iot/, but without the v2 segment that the later select constants in the
     * same tree carry.
     */
    public static final String GET_HONG_QIN_LIST = HOSTAPI + "current/device/iot/getHongQinRecordList";

    /**
     * The only constant here that uses the tcapp/home/ route segment.
     */
    public static final String GET_LIAOTA_LIST = HOSTAPI + "tcapp/home/getDeviceInfoList ";

    /**
     * List half of the system/MeterLevel/ pair; GET_TIANKANG_LIAOTA_EDIT is the edit half under
     * the same prefix.
     */
    public static final String GET_TIANKANG_LIAOTA_LIST = HOSTAPI + "system/MeterLevel/list";

    /**
     * Edit route under the same system/MeterLevel/ prefix as the list constant above it.
     */
    public static final String GET_TIANKANG_LIAOTA_EDIT = HOSTAPI + "system/MeterLevel/edit";

    /**
     * Root list of the app/laser/materialtower/ tree. Many constants below extend this tree with
     * further segments, such as in/list, getLaserListAll and scanLaserMaterialTower.
     */
    public static final String GET_TIANKANG_LIAOTA3D_LIST = HOSTAPI + "app/laser/materialtower/list ";

    /**
     * Update route in the app/laser/materialtower/ tree. It pairs with the list constant above, in
     * the same way the MeterLevel list and edit constants pair up.
     */
    public static final String GET_TIANKANG_LIAOTA3D_EDIT = HOSTAPI + "app/laser/materialtower/updateLaserMaterialTower";
    //告警处理
    public static final String WARN_HANDLE = HOSTAPI + "app/warnAI/handleWarn";
    //告警筛选条件
    public static final String WARN_FILTER = HOSTAPI + "app/warnAI/selectRequirement";
    //按设备获取告警筛选条件
    public static final String DEVICE_WARN_MSGLIST_TIAOJIAN = HOSTAPI + "app/warnAI/selectRequirementByDeviceId";
    //告警处置方式字典
    public static final String WARN_DISPOSE_DICT = HOSTAPI + "app/warnAI/selectDisposeTypeDict";
    //告警详情
    public static final String WARN_MSGINFO = HOSTAPI + "app/warnAI/selectWarnView";
    //告警消息列表
    public static final String WARN_MSGLIST = HOSTAPI + "app/warnAI/selectWarnMsgList";
    //设备告警列表
    public static final String DEVICE_WARN_MSGLIST = HOSTAPI + "app/warnAI/selectCheckList";
    //按名称查询部门
    public static final String SELECT_DEPTNAME = HOSTAPI + "app/warnAI/selectDeptByName";

    /**
     * Belongs to the app/warnAI/ group with the alert constants above, and ends in
     * updateReadStatus.
     */
    public static final String MSG_READ = HOSTAPI + "app/warnAI/updateReadStatus";

    /**
     * Also under app/warnAI/, but ends in selectFeedBackMsgList instead of the selectWarnMsgList
     * used by WARN_MSGLIST, so the two message-list constants reach different endpoints.
     */
    public static final String MSG_LIST = HOSTAPI + "app/warnAI/selectFeedBackMsgList";

    /**
     * Like the plan switches below, this sits under app/equipment/ even though its name starts
     * with UPLOAD rather than GET.
     */
    public static final String UPLOAD_DEVICE_GUANZHU = HOSTAPI + "app/equipment/focusDevice";

    /**
     * Its path ends in StatusMore, like UPLOAD_INSPECTPLAN_ONOFF; the two differ only in Keep
     * versus Inspect.
     */
    public static final String UPLOAD_KEEPPLAN_ONOFF = HOSTAPI + "app/equipment/updateKeepPlanStatusMore";

    /**
     * Inspect-plan counterpart of UPLOAD_KEEPPLAN_ONOFF under the same app/equipment/ prefix.
     */
    public static final String UPLOAD_INSPECTPLAN_ONOFF = HOSTAPI + "app/equipment/updateInspectPlanStatusMore";

    /**
     * Starts the hkLocalMedia/ pair, in which preview and playback differ only in the final
     * segment.
     */
    public static final String GET_HK_RTSP_URL = HOSTAPI + "hkLocalMedia/getPreviewURLs";

    /**
     * Playback partner of GET_HK_RTSP_URL under the same hkLocalMedia/ prefix.
     */
    public static final String GET_HK_RTSP_URL_PLAYBACK = HOSTAPI + "hkLocalMedia/getPlaybackURLs";

    /**
     * One of three current/iot/ routes ending in ByTime or ByDay. These sit outside
     * current/device/iot/ and carry no v2 segment.
     */
    public static final String GET_ALL_DEVICE_HONGQIN_INFO = HOSTAPI + "current/iot/getHQRecordByTime";

    /**
     * A current/device/iot/v2/ list route. Its INFO companion uses the current/iot/ tree instead,
     * so the list and its detail do not share a prefix.
     */
    public static final String GET_ALL_DEVICE_ENERGYCONSUMOTION = HOSTAPI + "current/device/iot/v2/selectNengHaoRecordList";

    /**
     * Detail companion of GET_ALL_DEVICE_ENERGYCONSUMOTION, under current/iot/ with a ByTime
     * ending.
     */
    public static final String GET_ALL_DEVICE_ENERGYCONSUMOTION_INFO = HOSTAPI + "current/iot/getNHRecordByTime";

    /**
     * The only route here whose path ends in ByDay.
     */
    public static final String GET_ALL_DEVICE_HUANKONG_INFO = HOSTAPI + "current/iot/getHKRecordByDay";

    /**
     * Another v2 route under current/device/iot/. It shares the full prefix with the next constant
     * and differs only in its final select segment.
     */
    public static final String GET_ALL_DEVICE_FEEDTOWER = HOSTAPI + "current/device/iot/v2/selectYongLiaoRecordList";

    /**
     * Second v2 route of the pair, ending in selectLiaoTaList.
     */
    public static final String GET_ALL_DEVICE_FEEDTOWERDATA = HOSTAPI + "current/device/iot/v2/selectLiaoTaList";

    /**
     * Sits directly under app/ with no group segment, like the next two constants.
     */
    public static final String GET_INVENTORYINFO = HOSTAPI + "app/getInventoryInfo";

    /**
     * Its path ends in getNewTopSumRecord while GET_INVENTORY_TOPSUM ends in getTopSumRecord.
     * Their names give no hint of this difference, so check the path before using one in place of
     * the other.
     */
    public static final String GET_INVENTORYINFO2 = HOSTAPI + "app/getNewTopSumRecord";

    /**
     * Ends in getTopSumRecord, without the New that GET_INVENTORYINFO2 has.
     */
    public static final String GET_INVENTORY_TOPSUM = HOSTAPI + "app/getTopSumRecord";

    /**
     * Starts the app/ranksCall/ group, which runs to ADD_CAR_LINE_UP and appears again in
     * GET_CARNUM_INFO.
     */
    public static final String CHANNEL_MANUALCALL = HOSTAPI + "app/ranksCall/manualCall";

    /**
     * Same app/ranksCall/ prefix; differs from CHANNEL_MANUALCALL only in the manualClean segment.
     */
    public static final String CHANNEL_MANUALCLEAN = HOSTAPI + "app/ranksCall/manualClean";

    public static final String GET_CAR_RANKS_CHANNEL = HOSTAPI + "app/ranksCall/selectRanksChannel";

    /**
     * Ends in getRanksCallList; the history variant that follows ends in getHistoryList instead.
     */
    public static final String GET_CAR_LINE_UP_LIST = HOSTAPI + "app/ranksCall/getRanksCallList";

    public static final String GET_CAR_LINE_UP_LIST_HISTORY = HOSTAPI + "app/ranksCall/getHistoryList";

    /**
     * Ends in getRanksConfigList; the TOP in the constant name does not appear in the path.
     */
    public static final String GET_CAR_LINE_UP_TOP = HOSTAPI + "app/ranksCall/getRanksConfigList";

    public static final String AGAIN_RANKS_CALL = HOSTAPI + "app/ranksCall/againRanksCall";

    public static final String DELETE_CAR_LINE_UP = HOSTAPI + "app/ranksCall/deleteRanksCall";

    /**
     * A single path, moveUpOrDown, serves this constant even though its name mentions only MOVEUP.
     */
    public static final String MOVEUP_CAR_LINE_UP = HOSTAPI + "app/ranksCall/moveUpOrDown";

    /**
     * Last constant of the contiguous ranksCall block.
     */
    public static final String ADD_CAR_LINE_UP = HOSTAPI + "app/ranksCall/addCarToRanks";

    /**
     * Root of the engine/weight tree. The three constants after it append upload/img, record and
     * total to this same path.
     */
    public static final String GET_CAMERA_WEIGHT_SUBMIT_DATA = HOSTAPI + "engine/weight";

    /**
     * Two segments below engine/weight, unlike the one-segment record and total routes.
     */
    public static final String GET_CAMERA_WEIGHT_UPLOAD_PHOTO = HOSTAPI + "engine/weight/upload/img";

    public static final String GET_CAMERA_WEIGHT_DETAIL_LIST = HOSTAPI + "engine/weight/record";

    /**
     * Last member of the engine/weight group.
     */
    public static final String GET_CAMERA_WEIGHT_TOTAL = HOSTAPI + "engine/weight/total";
    //日常称重列表
    public static final String GET_DAILY_WEIGHING = HOSTAPI + "daily/weighing/getDailyWeighingList";
    //日常称重详情
    public static final String GET_DAILY_WEIGHING_INFO = HOSTAPI + "daily/weighing/getDailyWeighingViewlist";

    /**
     * An app/ranksCall/ route placed apart from the other ranksCall constants, ending in
     * getRanksCarByDepot.
     */
    public static final String GET_CARNUM_INFO = HOSTAPI + "app/ranksCall/getRanksCarByDepot";
    //传感器基本信息
    public static final String IOT_ALL = HOSTAPI + "app/total/iotAll";
    //iot统计信息
    public static final String IOT_DETAIL = HOSTAPI + "app/total/selectEnvironmentForAPPByDate";
    //DMR设备列表
    public static final String GET_DMR_DEVICE_LIST = HOSTAPI + "dmrhk8600/getAppDmrDeviceList";
    //楼栋详情
    public static final String GET_DMR_DEVICE_DETAILS = HOSTAPI + "dmrhk8600/getBuildingDetails";

    //投料数量列表
    public static final String GET_LASER_MATERIALTOWER_LIST = HOSTAPI + "app/laser/materialtower/in/list";
    //添加投料数量
    public static final String GET_LASER_MATERIALTOWER_IN = HOSTAPI + "app/laser/materialtower/in";
    //获取token
    public static final String HK_GETTOKEN = HOSTAPI + "daping/getToken";
    //重置密码
    public static final String UPLOAD_PASSWORD = HOSTAPI + "app/resetPwd";
    //消息警告气泡
    public static final String WARN_AMOUNT = HOSTAPI + "app/warnAI/selectWarnAIAmount";
    //获取FR访问token
    public static final String GET_FR_TOKEN = HOSTAPI + "app/equipment/getFRAccessToken";
    //告警分析
    public static final String GET_WARN_ANALYSIS = HOSTAPI + "app/warnAI/selectWarningAnalysis";
    //添加猪只数量
    public static final String GET_SELECT_PIG_ADD = HOSTAPI + "app/warnAI/addPigCount";
    //获取猪只列表
    public static final String GET_SELECT_PIG_LIST = HOSTAPI + "app/warnAI/selectPigList";
    //获取设备列表
    public static final String GET_SELECT_PIG_DEVICE_LIST = HOSTAPI + "app/warnAI/selectDeviceList";
    //获取海康云直播地址
    public static final String GET_YM_RTSP_URL = "https://api2.hik-cloud.com/v1/customization/liveStudio/actions/getLiveAddress";
    //启动雷达扫描料塔
    public static final String GET_LIAOTA_START_LEIDA = HOSTAPI + "app/laser/materialtower/scanLaserMaterialTower";
    //添加或编辑雷达配置
    public static final String GET_LEIDA_ADDANDEDIT = HOSTAPI + "app/laser/step/addAndEdit";
    //获取公司列表
    public static final String GET_COMPANY_LIST = HOSTAPI + "app/equipment/getCompany";
    //按公司获取部门
    public static final String GET_DEPT_BYCOMPANYID = HOSTAPI + "app/equipment/getDeptByCompanyId";
    //获取字典
    public static final String GET_DEVICE_DICT = HOSTAPI + "app/equipment/selectDict";
    //获取个人字典
    public static final String GET_DEVICE_DICT_PER = HOSTAPI + "app/equipment/selectPerSysDict";
    //获取全部字典
    public static final String GET_DEVICE_DICT_ALL = HOSTAPI + "app/equipment/selectAllSysDict";
    //知识库列表
    public static final String GET_KNOWLEDGE_LIST = HOSTAPI + "app/equipment/selectKnowledgeList";
    //知识库查看次数增加
    public static final String GET_KNOWLEDGE_NUM_ADD = HOSTAPI + "app/equipment/knowledgeWatchNumAdd";
    //获取雷达模型列表
    public static final String GET_LEIDA_MODEL_LIST = HOSTAPI + "app/laser/step/getModelList";
    //料塔历史列表
    public static final String GET_LEIDA_DIMENPLY_HISTORY_LIST = HOSTAPI + "app/laser/materialtower/dimenplyHistoryList";
    /**
     * Shares app/laser/step/ with GET_LEIDA_ADDANDEDIT and GET_LEIDA_MODEL_LIST above, and ends in
     * getInfo.
     */
    public static final String GET_LEIDA_MODEL_INFO = HOSTAPI + "app/laser/step/getInfo";
    /**
     * From here to GET_FEED_TOWER_LIAOTA_RECORD_TOC the constants come in pairs, and the TOC
     * member inserts Tc after get in the final segment: for example, getLaserGoodsList becomes
     * getTcLaserGoodsList.
     */
    public static final String GET_FEED_TOWER_GOODS = HOSTAPI + "app/laser/materialtower/getLaserGoodsList";
    /**
     * TOC partner of GET_FEED_TOWER_GOODS.
     */
    public static final String GET_FEED_TOWER_GOODS_TOC = HOSTAPI + "app/laser/materialtower/getTcLaserGoodsList";
    public static final String GET_FEED_TOWER_RECORD = HOSTAPI + "app/laser/materialtower/getLaserListAll";
    /**
     * TOC partner of GET_FEED_TOWER_RECORD, ending in getTcLaserListAll.
     */
    public static final String GET_FEED_TOWER_RECORD_TOC = HOSTAPI + "app/laser/materialtower/getTcLaserListAll";
    public static final String GET_FEED_TOWER_LIAOTA_RECORD = HOSTAPI + "app/laser/materialtower/getLaserListByDept";
    /**
     * TOC partner of GET_FEED_TOWER_LIAOTA_RECORD, ending in getTcLaserListByDept.
     */
    public static final String GET_FEED_TOWER_LIAOTA_RECORD_TOC = HOSTAPI + "app/laser/materialtower/getTcLaserListByDept";
    /**
     * Another app/laser/materialtower/ route, ending in getHistoryLaserMaterialTower; it is not
     * part of the Tc pairs above.
     */
    public static final String GET_LIAOTA3D_RECORD = HOSTAPI + "app/laser/materialtower/getHistoryLaserMaterialTower ";
    //饲喂汇总列表
    public static final String GET_TIANKANG_FEEDING2 = HOSTAPI + "current/device/iot/v2/selectSiWeiSumList";
    //饲喂详情
    public static final String GET_TIANKANG_FEEDING_INFO2 = HOSTAPI + "current/device/iot/v2/selectSiWeiList";
    //按分组获取岗位
    public static final String GET_POST_BY_GROUP = HOSTAPI + "system/post/getPostBygroup";
    //  TOC
    public static final String CLOUD_VIDEO = HOSTAPI + "app/warnAI/cloudTranscribeVideo";
    /**
     * Starts the tcapp/dept/ group, which runs through TOC_DEPT_SHARE_USER_LIST.
     */
    public static final String TOC_ADD_SHARE_DEPT = HOSTAPI + "tcapp/dept/shareDept";
    /**
     * Ends in addDept. TOC_EDIT_DEPT holds the identical string, so both constants reach one
     * endpoint.
     */
    public static final String TOC_ADD_DEPT = HOSTAPI + "tcapp/dept/addDept";
    /**
     * Ends in cancelShareDept, the counterpart path of TOC_ADD_SHARE_DEPT.
     */
    public static final String TOC_CANCEL_SHARE_DEPT = HOSTAPI + "tcapp/dept/cancelShareDept";
    public static final String TOC_DEL_DEPT = HOSTAPI + "tcapp/dept/delDept";
    /**
     * Same literal path as TOC_ADD_DEPT. The two are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static final String TOC_EDIT_DEPT = HOSTAPI + "tcapp/dept/addDept";
    /**
     * Ends in getDeptList, the same final segment as GET_ALL_DEPT_LIST, but under tcapp/dept/
     * rather than app/dept/, so the two are different URLs.
     */
    public static final String TOC_GET_DEPTLIST = HOSTAPI + "tcapp/dept/getDeptList";
    public static final String TOC_GET_PER_DEPTLIST = HOSTAPI + "tcapp/dept/getPerDeptList";
    /**
     * Last of the tcapp/dept/ group.
     */
    public static final String TOC_DEPT_SHARE_USER_LIST = HOSTAPI + "tcapp/dept/getDeptShareUserList";
    /**
     * Starts the tcapp/device/ block that runs to GET_TOC_PRODUCT_LIST; GET_PRODUCT_TYPE further
     * up uses the same prefix.
     */
    public static final String GET_ADD_AND_UPD_DEVICE = HOSTAPI + "tcapp/device/addAndUpdDevice";
    public static final String GET_DEVICE_DEPT_LIST = HOSTAPI + "tcapp/device/getDeviceDeptList";
    public static final String GET_TOC_DEVICE_DELETE = HOSTAPI + "tcapp/device/delDevice";
    public static final String GET_TOC_DEVICE_INFO = HOSTAPI + "tcapp/device/getDeviceInfo";
    /**
     * Ends in getDeviceList. It is distinct from GET_DEVICE_LIST, which sits under device/ without
     * the tcapp/ prefix.
     */
    public static final String GET_TOC_DEVICE_LIST = HOSTAPI + "tcapp/device/getDeviceList";
    /**
     * Ends in getProductList, while GET_PRODUCT_TYPE ends in getProductType in the same tree.
     */
    public static final String GET_TOC_PRODUCT_LIST = HOSTAPI + "tcapp/device/getProductList";
    /**
     * Starts three app/total/ constants ending in ai, deviceSort and iot. IOT_ALL and IOT_DETAIL
     * further up share the app/total/ prefix.
     */
    public static final String TOTAL_AI = HOSTAPI + "app/total/ai";
    /**
     * The name says AI_SORT while the path ends in deviceSort.
     */
    public static final String TOTAL_AI_SORT = HOSTAPI + "app/total/deviceSort";
    /**
     * Ends in iot, whereas IOT_ALL ends in iotAll, so the two differ only by that suffix.
     */
    public static final String TOTAL_IOT = HOSTAPI + "app/total/iot";
    /**
     * Under app/record/, the prefix that GET_CARS_RECORD_LIST also uses, ending in
     * getWashDeviceView.
     */
    public static final String WASH_DEVICE_LIST = HOSTAPI + "app/record/getWashDeviceView";
}
