package com.elvanor.basic;

import java.util.List;

/**
 * Common contract every band implementation fulfils. Most calls return void, so results must
 * arrive through listeners or callbacks.
 */
public interface IBaseBand {
    //相机
    public void cameraControl(boolean isOpen);

    //发送提醒信息
    public void setRemind(String remindStr, int type);

    //发送来电提醒
    public void setPushMessageSwitch();

    //挂断电话
    public void closeCall();

    //接听电话
    public void answerCall(int type);

    //拍照控制接口
    //打开拍照界面
    public void openPhoto();

    //关闭拍照界面
    public void closePhoto();
    /**
     * 同步时间
     */
    public void syncTime();
    /**
     * 同步联系人
     */
    public void syncContacts(List<BandContacts> contactList, IContactsTransportCallback callBack);
    /**
     * 同步用户信息
     */
    public void setUserInfo(BandUserInfo userInfo);
    /**
     * 设置目标步数
     */
    public void setUserTargetStep(int userTargetStep);

    /**
     * 设置抬手亮屏
     */
    public void setBrightScreen(boolean isOpenBrightScreen);

    /**
     * 设置勿扰模式
     */
    public void setNotDisturb(boolean isOpenNotDisturb);
    /**
     * 获取设备信息，配置项
     */
    public void getDeviceShowData();
    /**
     * 刷新手环数据
     */
    public void refreshBandData();
    /**
     * Unit: true = kg, false = lb
     */
    public void setUnit(boolean isKilogram);

    /**
     * true = 24 hr
     * false = AM/PM
     */
    public void setTimeFormat(boolean isTwentyFour);

    /**
     * 测量体温相关
     */
    public void setContinuousBodyTemp(boolean open);
    /**
     * 测量心率相关
     */
    public void setContinuousHr(boolean open);
    /**
     * 打开单次测量
     *
     * @param type 测量类型
     */
    public void openMeasurement(int type);
    /**
     * 关闭单次测量
     *
     * @param type 测量类型
     */
    public void closeMeasurement(int type);
    /**
     * 恢复出厂设置按钮
     */
    public void factorySetting();
    /**
     * 找设备
     */
    public void findDevice();
    /**
     * Ends a sleep tagging session.
     */
    public void endSleepTag();
    /**
     * Listener add/remove calls come in pairs; each add should be matched by a remove.
     */
    public void addSimplePerformerListenerLis();
    public void removeSimplePerformerListenerLis();
    /**
     * Enters DFU (firmware update) mode.
     */
    public void inputDfu();
    //获取闹钟
    public void getAlarmData();
    /**
     * Should be balanced by removeConnectorListener.
     */
    public void addConnectorListener();
    public void removeConnectorListener();

    /**
     * 获取手环表盘信息
     */
    public void getDialInfo();
    /**
     * 获取手环提醒信息
     */
    public void getRemindInfo();


    /**
     * Two separate connection checks; what distinguishes them is left to each implementation.
     */
    public boolean isConnected();
    public boolean isDeviceConnected();

    /**
     * deviceAddress is passed through as given; its format is not checked at this level.
     */
    public void connectBleDevice(String deviceAddress);


    /**
     * 同步开关提醒状态
     * @param openModel 开关状态
     */
    public <T> void setSwitchState(T openModel);
    /**
     * 同步静坐提醒信息
     * @param sitInfo 静坐信息
     */
    public <T> void setSitInfo(T sitInfo);
    /**
     * 同步会议提醒信息
     * @param metInfo 会议提醒信息
     */
    public <T> void setMeetingInfo(T metInfo);
    /**
     * 同步吃药提醒信息
     * @param medInfo 吃药提醒信息
     */
    public <T> void setMedicalInfo(T medInfo);
    /**
     * 同步设置测试项目
     * @param measureInfo 测试项目集合
     */
    public <T> void setMeasureInfo(T measureInfo);
    /**
     * 同步饮水提醒信息
     * @param drinkInfo 饮水提醒信息
     */
    public <T> void setDrinkInfo(T drinkInfo);
    /**
     * 同步表盘类型，表盘颜色等
     *
     */
    public <T> void setDialInfo(T dialInfo);

    /**
     * 同步闹钟
     * @param alarmData 闹钟数据
     */
    public <T> void setAlarmData(T alarmData);

    /**
     * 同步静坐未饮水提醒信息
     * @param longSitNotRemindDrinkInfo 静坐未饮水提醒信息
     */
    public <T> void setLongSitNotRemindDrinkInfo(T longSitNotRemindDrinkInfo);
    /**
     * 用户校准
     */
    public <T> void setUserCalibration(T userCalibration);

    /*********************************************** 天气相关 ***********************************************/

    /**
     * 天气信息
     * @param weatherBean 天气信息
     */
    public void setWeather(WeatherBean weatherBean);

    /**
     * 设置语言
     */
    public void setLanguage(int language);
}
