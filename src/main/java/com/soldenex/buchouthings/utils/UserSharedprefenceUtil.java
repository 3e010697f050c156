/*
 * Keeps the user's profile, login flags and cached JSON lists in the private SharedPreferences
 * file "User_Perference", mirrored in fields of one shared instance. GetInstance loads every key
 * once on its first call; after that, getters read only the fields, and each setter commits the
 * value to the file and then updates its field. A key string used in a setter must match the one
 * read in GetInstance, or the saved value is never loaded after a restart.
 */
package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

public class UserSharedprefenceUtil
{

	/**
	 * Wraps the given context only to reach getSharedPreferences.
	 */
	private ContextWrapper mWrapper = null;
	private SharedPreferences mPreferences = null;
	/**
	 * Shared instance created on the first GetInstance call and kept for as long as the class
	 * stays loaded.
	 */
	private static UserSharedprefenceUtil m_User = null;

	/**
	 * Opens the preferences but loads no fields, so an instance made directly with this
	 * constructor returns null, false or 0 from its getters until its setters run.
	 */
	public UserSharedprefenceUtil(Context context)
	{
		mWrapper = new ContextWrapper(context);
		this.mPreferences = mWrapper.getSharedPreferences("User_Perference", Context.MODE_PRIVATE);
	}

	// 返回实例对象
	public  static UserSharedprefenceUtil GetInstance(Context context)
	{
		if (m_User == null)
		{
			// The application context is passed instead of the caller's, so the cached instance
			// does not hold on to an activity.
			m_User = new UserSharedprefenceUtil(context.getApplicationContext());
			// Keys that were never written fall back to false, 0 or an empty string; the
			// isRemember field is stored under the key "remember".
			m_User.isRemember = m_User.mPreferences.getBoolean("remember", false);
			m_User.isLogin = m_User.mPreferences.getBoolean("isLogin", false);
			m_User.isToC = m_User.mPreferences.getBoolean("isToC", false);
			m_User.codeTime = m_User.mPreferences.getLong("codeTime", 0);
			m_User.companyId = m_User.mPreferences.getString("companyId", "");
			m_User.companyName = m_User.mPreferences.getString("companyName", "");
			m_User.deptId = m_User.mPreferences.getString("deptId", "");
			m_User.deptName = m_User.mPreferences.getString("deptName", "");
			m_User.userName = m_User.mPreferences.getString("userName", "");
			m_User.phoneNumber = m_User.mPreferences.getString("phoneNumber","");
			m_User.pwd = m_User.mPreferences.getString("pwd", "");
			m_User.nickName = m_User.mPreferences.getString("nickName", "");
			m_User.userId = m_User.mPreferences.getString("userId", "");
			m_User.token = m_User.mPreferences.getString("token", "");
			m_User.deptListJson=m_User.mPreferences.getString("deptListJson", "");
			m_User.companyListJson=m_User.mPreferences.getString("companyListJson", "");
			m_User.permissionsJson=m_User.mPreferences.getString("permissionsJson", "");
			m_User.tkhkUserName=m_User.mPreferences.getString("tkhkUserName", "");
			m_User.tkhkPassWord=m_User.mPreferences.getString("tkhkPassWord", "");
			m_User.tissueType=m_User.mPreferences.getString("tissueType", "");
		}
		return m_User;
	}

	/**
	 * commit writes synchronously, so the value is on disk before the calling setter updates its
	 * field.
	 */
	public void editorPutString(String key, String value)
	{
		SharedPreferences.Editor editor = this.mPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Empties the file only; the cached fields keep their values, so getters still return them
	 * until they are set again or a new process reloads the empty defaults through GetInstance.
	 */
	public void clear()
	{
		this.mPreferences.edit().clear().commit();
	}

	/**
	 * In-memory copies of the stored values, filled by GetInstance and kept in step by the
	 * setters.
	 */
	private boolean isLogin;
	private String permissionsJson;
	private String companyId;
	private String deptName;
	private String tkhkUserName;
	private String tkhkPassWord;
	private boolean isRemember;
	private String phoneNumber;
	private String deptId;
	private String pwd;
	private String userName;
	private String nickName;
	private String userId;
	private String token;
	private String deptListJson;
	private String companyListJson;
	private String companyName;
	private String tissueType;
	private boolean isToC;
	private long codeTime;

	public boolean isLogin() {
		return isLogin;
	}

	public String getPermissionsJson() {
		return permissionsJson;
	}

	/**
	 * Each String setter follows this order: persist through editorPutString first, then update
	 * the field.
	 */
	public void setPermissionsJson(String permissionsJson) {
		editorPutString("permissionsJson", permissionsJson);
		this.permissionsJson = permissionsJson;
	}

	/**
	 * Boolean and long setters open their own editor instead of using editorPutString but keep the
	 * same order, committing first and then updating the field.
	 */
	public void setLogin(boolean login) {
		SharedPreferences.Editor editor = this.mPreferences.edit();
		editor.putBoolean("isLogin", login);
		editor.commit();
		isLogin = login;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		editorPutString("companyId", companyId);
		this.companyId = companyId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		editorPutString("deptName", deptName);
		this.deptName = deptName;
	}

	public String getTkhkUserName() {
		return tkhkUserName;
	}

	public void setTkhkUserName(String tkhkUserName) {
		editorPutString("tkhkUserName", tkhkUserName);
		this.tkhkUserName = tkhkUserName;
	}

	public String getTkhkPassWord() {
		return tkhkPassWord;
	}

	public void setTkhkPassWord(String tkhkPassWord) {
		editorPutString("tkhkPassWord", tkhkPassWord);
		this.tkhkPassWord = tkhkPassWord;
	}

	public boolean isRemember() {
		return isRemember;
	}

	/**
	 * Writes to the key "remember", the same key GetInstance reads into isRemember.
	 */
	public void setRemember(boolean remember) {
		SharedPreferences.Editor editor = this.mPreferences.edit();
		editor.putBoolean("remember", remember);
		editor.commit();
		isRemember = remember;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		editorPutString("phoneNumber", phoneNumber);
		this.phoneNumber = phoneNumber;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		editorPutString("deptId", deptId);
		this.deptId = deptId;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		editorPutString("pwd", pwd);
		this.pwd = pwd;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		editorPutString("userName", userName);
		this.userName = userName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		editorPutString("nickName", nickName);
		this.nickName = nickName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		editorPutString("userId", userId);
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		editorPutString("token", token);
		this.token = token;
	}

	public String getDeptListJson() {
		return deptListJson;
	}

	public void setDeptListJson(String deptListJson) {
		editorPutString("deptListJson", deptListJson);
		this.deptListJson = deptListJson;
	}

	public String getCompanyListJson() {
		return companyListJson;
	}

	public void setCompanyListJson(String companyListJson) {
		editorPutString("companyListJson", companyListJson);
		this.companyListJson = companyListJson;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		editorPutString("companyName", companyName);
		this.companyName = companyName;
	}

	public String getTissueType() {
		return tissueType;
	}

	public void setTissueType(String tissueType) {
		editorPutString("tissueType", tissueType);
		this.tissueType = tissueType;
	}

	public boolean isToC() {
		return isToC;
	}

	public void setToC(boolean toC) {
		SharedPreferences.Editor editor = this.mPreferences.edit();
		editor.putBoolean("isToC", toC);
		editor.commit();
		isToC = toC;
	}

	public long getCodeTime() {
		return codeTime;
	}

	/**
	 * Stored as a long under "codeTime"; when it has never been set, GetInstance loads 0.
	 */
	public void setCodeTime(long codeTime) {
		SharedPreferences.Editor editor = this.mPreferences.edit();
		editor.putLong("codeTime", codeTime);
		editor.commit();
		this.codeTime = codeTime;
	}
}
