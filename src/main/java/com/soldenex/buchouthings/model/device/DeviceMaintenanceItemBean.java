package com.soldenex.buchouthings.model.device;

/**
 * Row type of a list that DeviceMaintenanceApprovalItemFragment declares but never fills.
 */
public class DeviceMaintenanceItemBean {
}
