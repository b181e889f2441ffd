/*
 * Static builders that turn arguments and stored settings into the raw byte arrays written to the
 * band. Each packet's first byte selects the command. Settings writes use 2 followed by a
 * sub-code, and the read requests starting with 98 reuse those sub-codes. Values come from
 * arguments, BandSettings, SpUtils preferences and AppHelper at call time. Most numeric fields are
 * narrowed with a byte cast, which keeps only their low eight bits. Contact data comes back as a
 * list of packets, and a message comes back as one array of concatenated frames.
 */
package app.ble.command;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.Alarm;
import com.elvanor.basic.BandContacts;
import com.elvanor.basic.BandUserInfo;
import com.elvanor.basic.WeatherBean;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;
import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;
import com.elvanor.sdk.lib_hk.blemodule.bean.MeasureType;

import app.band.BandSettings;
import app.util.AppHelper;
import app.util3.DeviceUtil;
import app.util3.SpUtils;

import ble.debug.DebugLog;

import com.orhanobut.logger.Logger;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds the byte packets for commands sent to the band.
 */
public class PacketBuilder {

  /**
   * Formats a date as two-digit year, month and day joined by hyphens. The history packets split
   * on the hyphens and parse each part as decimal, so every part fits one byte: year 0-99, month
   * 1-12, day 1-31.
   */
  public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yy-MM-dd");

  /**
   * After the header 2, 3, each alarm takes four bytes (on flag, hour, minute, repeat) at offset 2
   * + idx*4, so the third alarm fills bytes 10-13. The 19-byte array holds four alarms in bytes
   * 2-17, and byte 18 stays zero. A fifth alarm would start at offset 18, and arraycopy would
   * throw ArrayIndexOutOfBoundsException.
   */
  public static byte[] alarmsPacket(List<Alarm> alarms) {
    byte[] command = new byte[19];
    command[0] = 2;
    command[1] = 3;
    for (int idx = 0; idx < alarms.size(); idx++) {
      Alarm alarm = alarms.get(idx);
      byte[] alarmData =
              new byte[]{(byte) (alarm.isSwitchOn() ? 1 : 0), (byte) alarm.getHour(),
                      (byte) alarm.getMinute(), (byte) alarm.getRepeat()};
      System.arraycopy(alarmData, 0, command, 2 + (idx * 4), 4);
    }
    return command;
  }

  public static byte[] timePacket() {
    byte[] command = new byte[13];
    command[0] = 1;
    // Unix time in seconds goes big-endian into bytes 1-4, keeping only the low 32 bits.
    long currentTimeSeconds = System.currentTimeMillis() / 1000;
    command[1] = (byte) ((currentTimeSeconds >> 24) & 0xFF);
    command[2] = (byte) ((currentTimeSeconds >> 16) & 0xFF);
    command[3] = (byte) ((currentTimeSeconds >> 8) & 0xFF);
    command[4] = (byte) ((currentTimeSeconds) & 0xFF);

    TimeZone timezone = Calendar.getInstance().getTimeZone();
    // getOffset at the current instant includes any daylight saving shift. The offset in seconds
    // is written big-endian in two's complement, so UTC+8 (28800) gives 00 00 70 80 and UTC-5
    // (-18000) gives FF FF B9 B0.
    long zoneOffset = timezone.getOffset(new Date().getTime()) / 1000;
    command[5] = (byte) ((zoneOffset >> 24) & 0xFF);
    command[6] = (byte) ((zoneOffset >> 16) & 0xFF);
    command[7] = (byte) ((zoneOffset >> 8) & 0xFF);
    command[8] = (byte) (zoneOffset & 0xFF);
    command[9] = (byte) BandSettings.INSTANCE.getTimeMode();

    Locale locale = Locale.getDefault();
    // Locale.toString joins language and country with an underscore, as in zh_CN. A locale with no
    // country, such as plain es, has no underscore, matches no branch and falls to code 0.
    String localeString = locale.toString();
    Logger.e("DevDataBaleUtils-getLanguageCode: 语言:->locale/" + locale.getLanguage());
    Logger.e("DevDataBaleUtils-getLanguageCode: 语言:->stringLocal/" + locale.toString());
    int languageCode;
    if (localeString.startsWith("en_")) {
      languageCode = 0;
    } else if (localeString.startsWith("zh_CN")) {
      languageCode = 1;
    } else if (localeString.startsWith("es_")) {
      languageCode = 2;
    } else if (localeString.startsWith("pt_")) {
      languageCode = 3;
    } else if (localeString.startsWith("fr_")) {
      languageCode = 4;
    } else if (localeString.startsWith("de_")) {
      languageCode = 5;
    } else if (localeString.startsWith("ja_")) {
      languageCode = 6;
    } else if (localeString.startsWith("ru_")) {
      languageCode = 7;
    } else if (localeString.startsWith("pl_")) {
      languageCode = 8;
    } else if (localeString.startsWith("ko_")) {
      languageCode = 9;
    } else if (localeString.startsWith("zh_")) {
      languageCode = 10;
    } else if (localeString.startsWith("ar_")) {
      languageCode = 11;
    } else if (localeString.startsWith("th_")) {
      languageCode = 12;
    } else if (localeString.startsWith("ms_")) {
      languageCode = 13;
    } else if (localeString.startsWith("in_")) {
      languageCode = 14;
    } else if (localeString.startsWith("tl_")) {
      languageCode = 15;
    } else if (localeString.startsWith("it_")) {
      languageCode = 16;
    } else if (localeString.startsWith("el_")) {
      languageCode = 17;
    } else if (localeString.startsWith("fa_")) {
      languageCode = 18;
    } else {
      languageCode = 0;
    }
    command[10] = (byte) languageCode;
    // Byte 11 is a separate Chinese-locale flag taken from DeviceUtil, and byte 12 is always 1.
    command[11] = DeviceUtil.isChineseLocale() ? (byte) 1 : (byte) 0;
    command[12] = 1;
    return command;
  }

  /**
   * Bytes 2-16 hold one 0/1 flag per notification source, read from SpUtils preferences in the
   * fixed order shown. The layout is positional, so inserting or reordering a key shifts every
   * later flag.
   */
  public static byte[] notificationSwitchPacket() {
    byte[] command = new byte[20];
    command[0] = 2;
    command[1] = 2;

    command[2] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_skype") ? 1 : 0);
    command[3] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_line") ? 1 : 0);
    command[4] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_call") ? 1 : 0);
    command[5] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_sms") ? 1 : 0);
    command[6] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_wechat") ? 1 : 0);
    command[7] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_qq") ? 1 : 0);
    command[8] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_kakaotalk") ? 1 : 0);
    command[9] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_facebook") ? 1 : 0);
    command[10] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_twitter") ? 1 : 0);
    command[11] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_whatsapp") ? 1 : 0);
    command[12] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_linkedin") ? 1 : 0);
    command[13] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_viber") ? 1 : 0);
    command[14] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_instagram") ? 1 : 0);
    command[15] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_messenger") ? 1 : 0);
    command[16] = (byte) (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_others") ? 1 : 0);

    command[17] = (byte) ((BandSettings.INSTANCE.isBrightScreenEnabled() ? 1 : 0));
    command[18] = (byte) ((BandSettings.INSTANCE.isHeartTimingEnabled() ? 1 : 0));
    // The interval keeps only its low 8 bits: 200 is sent as 0xC8 and 300 as 0x2C.
    command[19] = (byte) (BandSettings.INSTANCE.getHeartTimingInterval());
    return command;
  }

  /**
   * After the header 2, 1, the layout is: weight in bytes 2-3, age in 4, height in 5, step length
   * in 6, sex in 7, step goal in 8-11. Height and step length go through intToBytes with width 1,
   * so each has a single byte of room.
   */
  public static byte[] userInfoPacket(BandUserInfo userInfo) {
    byte[] command = new byte[12];
    command[0] = 2;
    command[1] = 1;

    int weight = userInfo.getUserWeight();
    byte[] weightData = AppHelper.intToBytes(weight, 2);
    System.arraycopy(weightData, 0, command, 2, 2);

    // The birthday arrives as epoch milliseconds, and AppHelper.getAge turns it into years before
    // the byte cast.
    Date birthday = new Date(userInfo.getBirthday());
    int age = AppHelper.getAge(birthday);
    command[4] = (byte) age;

    int height = userInfo.getUserHeight();
    byte[] heightData = AppHelper.intToBytes(height, 1);
    System.arraycopy(heightData, 0, command, 5, 1);

    int stepLength = AppHelper.getStepLength();
    byte[] lengthData = AppHelper.intToBytes(stepLength, 1);
    System.arraycopy(lengthData, 0, command, 6, 1);

    // Only a sex value of 0 sends 0; any other value sends 1.
    command[7] = userInfo.getSex() == 0 ? (byte) 0 : (byte) 1;

    byte[] stepGoalData = AppHelper.intToBytes(AppHelper.getStepGoal(), 4);
    System.arraycopy(stepGoalData, 0, command, 8, 4);
    return command;
  }

  /**
   * Today takes 7 bytes: the type, then a sign byte and a value byte for each of the current,
   * minimum and maximum temperatures. The next two days take 5 bytes each, with no current
   * temperature, giving 1 + 7 + 5 + 5 = 18. Each value byte is the plain byte cast, so -5 goes out
   * as sign 1 followed by 0xFB, not 5.
   */
  public static byte[] weatherPacket(WeatherBean currentWeather) {
    Logger.e("DevDataBaleUtils-packageWeather: " + currentWeather);
    byte[] command = new byte[18];
    command[0] = 5;

    //今天
    command[1] = (byte) currentWeather.getFirst_type();
    command[2] = tempSignByte(currentWeather.getFirst_temp());
    command[3] = (byte) currentWeather.getFirst_temp();
    command[4] = tempSignByte(currentWeather.getFirst_min_temp());
    command[5] = (byte) currentWeather.getFirst_min_temp();
    command[6] = tempSignByte(currentWeather.getFirst_max_temp());
    command[7] = (byte) currentWeather.getFirst_max_temp();

    //第二天
    command[8] = (byte) currentWeather.getTwo_type();
    command[9] = tempSignByte(currentWeather.getTwo_min_temp());
    command[10] = (byte) currentWeather.getTwo_min_temp();
    command[11] = tempSignByte(currentWeather.getTwo_max_temp());
    command[12] = (byte) currentWeather.getTwo_max_temp();

    //第三天
    command[13] = (byte) currentWeather.getThree_type();
    command[14] = tempSignByte(currentWeather.getThree_min_temp());
    command[15] = (byte) currentWeather.getThree_min_temp();
    command[16] = tempSignByte(currentWeather.getThree_max_temp());
    command[17] = (byte) currentWeather.getThree_max_temp();
    return command;
  }

  /**
   * Fixed four-byte packet with no fields. A new array is returned on each call, so a caller may
   * modify it freely.
   */
  public static byte[] pingPacket() {
    return new byte[] {0x71, 0x01, 0x02, 0x03};
  }

  /**
   * Three blocks follow the header 2, 4. Long sit fills bytes 2-7: flag, duration, start hour and
   * minute, end hour and minute. NotRemind fills bytes 8-12: flag and the two times, with no
   * duration byte. Drink fills bytes 13-18 in the long sit layout.
   */
  public static byte[] sedentaryPacket(LongSitNotRemindDrinkEntity data) {
    byte[] command = new byte[19];
    command[0] = 2;
    command[1] = 4;
    command[2] = (byte) (data.isBoolEnableLongSit() ? 1 : 0);
    command[3] = (byte) data.getIntLongSitDuration();
    command[4] = (byte) data.getIntLongSitStartHour();
    command[5] = (byte) data.getIntLongSitStartMinute();
    command[6] = (byte) data.getIntLongSitEndHour();
    command[7] = (byte) data.getIntLongSitEndMinute();

    command[8] = (byte) (data.isBoolEnableNotRemind() ? 1 : 0);
    command[9] = (byte) data.getIntNotRemindStartHour();
    command[10] = (byte) data.getIntNotRemindStartMinute();
    command[11] = (byte) data.getIntNotRemindEndHour();
    command[12] = (byte) data.getIntNotRemindEndMinute();

    command[13] = (byte) (data.isBoolEnableDrink() ? 1 : 0);
    command[14] = (byte) data.getIntDrinkDuration();
    command[15] = (byte) data.getIntDrinkStartHour();
    command[16] = (byte) data.getIntDrinkStartMinute();
    command[17] = (byte) data.getIntDrinkEndHour();
    command[18] = (byte) data.getIntDrinkEndMinute();
    return command;
  }

  /**
   *
   * 接听来电
   * */
  public static byte[] callAnswerPacket(){
    // Three bytes, 0xF3 and two zeros; the DebugLog line runs on every call.
    DebugLog.print("来电应答");
    byte[] array = new byte[3];
    array[0] = (byte)0xF3;
    array[1] = 0;
    array[2] = 0;
    return array;
  }

  /**
   * Returns two 20-byte packets, name first and number second. Each starts with 0x66, followed by
   * the contact index as a 16-bit big-endian value in bytes 1-2, so index 300 gives 0x01, 0x2C.
   * Indexes above 65535 lose their high bits.
   */
  public static List<byte[]> contactsPacket(int index, BandContacts contacts) {

    List<byte[]> packages = new ArrayList<>();

    //先处理姓名
    byte[] nameData = new byte[20];

    nameData[0] = (byte) 0x66;
    nameData[1] = (byte) ((index & 0xff00) >> 8);
    nameData[2] = (byte) (index & 0xff);
    nameData[3] = (byte) 0; //包序号字段 0x00表示名字，0x01表示号码
    // getBytes uses the platform default charset. Byte 4 stays zero, and at most 15 text bytes fit
    // in bytes 5-19. A longer name is cut at 15 bytes, possibly inside a multi-byte character, and
    // a shorter one is zero padded.
    byte[] employeeName = contacts.getName().getBytes();
    int remoteNameLength = employeeName.length;
    if (remoteNameLength > 15) remoteNameLength = 15;
    System.arraycopy(employeeName, 0, nameData, 5, remoteNameLength);

    packages.add(nameData);

    //再处理号码
    byte[] phoneOrderData = new byte[20];

    phoneOrderData[0] = (byte) 0x66;
    phoneOrderData[1] = (byte) ((index & 0xff00) >> 8);
    phoneOrderData[2] = (byte) (index & 0xff);
    phoneOrderData[3] = (byte) 1;  //包序号字段 0x00表示名字，0x01表示号码
    // New arrays are already zero, so this gives byte 4 the same value as in the name packet.
    phoneOrderData[4] = (byte) 0;
    byte[] phoneNumberData = contacts.getNumber().getBytes();
    int remotePhoneOrderLength = phoneNumberData.length;
    if (remotePhoneOrderLength > 15) remotePhoneOrderLength = 15;
    System.arraycopy(phoneNumberData, 0, phoneOrderData, 5, remotePhoneOrderLength);

    packages.add(phoneOrderData);

    return packages;
  }

  /**
   * Two bytes: 0x51, then 1 for imperial and 0 otherwise.
   */
  public static byte[] flagPacket(boolean imperialFlag) {
    byte[] array = new byte[2];
    array[0] = (byte)0x51;
    array[1] = (byte)(imperialFlag?1:0);
    return array;
  }

  /**
   * Single-byte request 0x14 with no payload.
   */
  public static byte[] requestSettingsPacket() {
    byte[] array = new byte[1];
    array[0] = (byte)0x14;
    return array;
  }

  /**
   * 获取测量历史数据
   * @param currentDate 相对今天的天数
   */
  public static byte[] measureHistoryPacket(int currentDate) {
    // Opcode 22 is followed by the target date as three bytes. The target is today shifted by
    // currentDate days through AppHelper.addDays. Its DATE_FORMAT text is split on hyphens and
    // each part parsed as decimal, so a part "07" becomes byte 7.
    DebugLog.print("获取测量历史数据");
    String date = DATE_FORMAT.format(AppHelper.addDays(new Date(), currentDate));

    byte[] array = new byte[4];
    array[0] = (byte)22;
    String[] data = date.split("-");
    for (int i = 0; i < 3; i++) {
      String item = data[i];
      int byteVal = Integer.parseInt(item);
      array[i+1] = (byte)byteVal;
    }
    return array;
  }

  /**
   * 获取睡眠历史数据
   * @param currentDate 相对今天的天数
   */
  public static byte[] sleepHistoryPacket(int currentDate) {
    // Same layout as measureHistoryPacket, with opcode 21.
    DebugLog.print("获取睡眠历史数据");
    String date = DATE_FORMAT.format(AppHelper.addDays(new Date(), currentDate));

    byte[] array = new byte[4];
    array[0] = (byte)21;
    String[] data = date.split("-");
    for (int i = 0; i < 3; i++) {
      String item = data[i];
      int byteVal = Integer.parseInt(item);
      array[i+1] = (byte)byteVal;
    }
    return array;
  }

  /**
   * 获取运动历史数据
   * @param currentDate 相对今天的天数
   */
  public static byte[] sportHistoryPacket(int currentDate) {
    // Same layout as measureHistoryPacket, with opcode 19.
    DebugLog.print("获取运动历史数据");
    String date = DATE_FORMAT.format(AppHelper.addDays(new Date(), currentDate));

    byte[] array = new byte[4];
    array[0] = (byte)19;
    String[] data = date.split("-");
    for (int i = 0; i < 3; i++) {
      String item = data[i];
      int byteVal = Integer.parseInt(item);
      array[i+1] = (byte)byteVal;
    }
    return array;
  }

  /**
   * 获取体温历史数据
   * @param currentDate 相对今天的天数
   */
  public static byte[] temperatureHistoryPacket(int currentDate) {
    // Same layout as measureHistoryPacket, with opcode 26.
    DebugLog.print("获取体温历史数据");
    String date = DATE_FORMAT.format(AppHelper.addDays(new Date(), currentDate));

    byte[] array = new byte[4];
    array[0] = (byte)26;
    String[] data = date.split("-");
    for (int i = 0; i < 3; i++) {
      String item = data[i];
      int byteVal = Integer.parseInt(item);
      array[i+1] = (byte)byteVal;
    }
    return array;
  }



  /**
   * Splits the UTF-8 bytes into 17-byte chunks and returns them as consecutive 20-byte frames in
   * one array. The frame count is the chunk count rounded up and capped at 10, so at most 170 text
   * bytes are sent. A 40-byte message gives 3 frames carrying 17, 17 and 6 bytes, and a 60-byte
   * result. An empty message gives an empty array.
   */
  public static byte[] messagePacket(String msg, int serial) {

    List<byte[]> byteList = new ArrayList<>();

    byte[] oriData = msg.getBytes(StandardCharsets.UTF_8);
    int packageNum = oriData.length % 17 == 0 ? oriData.length / 17 : (oriData.length / 17 + 1);
    if(packageNum > 10) packageNum = 10;

    for(int i = 0, packageIndex = 0; i < packageNum; i++, packageIndex += 17){

      byte[] buf = new byte[20];
      // Frame header: 115, the frame number i (0-9), then serial narrowed to one byte.
      buf[0] = (byte) 115;
      buf[1] = (byte) i;
      buf[2] = (byte) serial;

      // This is the number of bytes left from this chunk's start, capped at 17. The unused tail of
      // the last frame stays zero.
      int dataLen = oriData.length - packageIndex;
      if(dataLen >= 17) dataLen = 17;

      System.arraycopy(oriData, packageIndex, buf, 3, dataLen);

      byteList.add(buf);
    }

    byte[] data = new byte[20 * byteList.size()];
    for(int dataIndex = 0; dataIndex < byteList.size(); dataIndex++){
      System.arraycopy(byteList.get(dataIndex), 0, data, dataIndex * 20, 20);
    }

    return data;
  }

  /**
   * Read requests start with 98 and reuse the sub-code of the matching write. Here it is 3, as in
   * alarmsPacket; readDialPacket uses 5 as dialPacket does, and readSedentaryPacket uses 4 as
   * sedentaryPacket does.
   */
  public static byte[] readAlarmsPacket() {
    DebugLog.print("读取设备保存的闹钟数据");
    byte[] array = new byte[2];
    array[0] = (byte)98;
    array[1] = (byte)3;
    return array;
  }
  public static byte[] readDialPacket(){
    DebugLog.print("读取设备表盘");
    byte[] array = new byte[2];
    array[0] = (byte)98;
    array[1] = (byte)5;
    return array;
  }
  public static byte[] readSedentaryPacket() {
    DebugLog.print("读取久坐提醒和勿扰模式以及喝水提醒");
    byte[] array = new byte[2];
    array[0] = (byte)98;
    array[1] = (byte)4;
    return array;
  }
  /**
   * Opcode 82 followed by a single 0/1 flag.
   */
  public static byte[] setDisplayModePacket(boolean b) {
    byte[] array = new byte[2];
    array[0] = (byte)82;
    array[1] = (byte)(b?1:0);
    return array;
  }
  /**
   * Single-byte request 103.
   */
  public static byte[] requestStatusPacket() {
    byte[] array = new byte[1];
    array[0] = (byte)103;
    return array;
  }

  /**
   * Opcode 23 followed by three zero bytes.
   */
  public static byte[] syncStartPacket() {
    byte[] command = new byte[4];
    command[0] = 23;
    return command;
  }

  /**
   * 根据温度获取符号byte
   * 温度为负： 返回1
   * 温度不为负： 返回0
   *
   * @param temp 温度
   * @return byte
   */
  public static byte tempSignByte(float temp) {
    // 0 and -0.0f both pass the >= 0 test and give 0; NaN fails it and gives 1.
    return (byte) (temp >= 0 ? 0 : 1);
  }

  /**
   * 设备开始测量
   * @param type
   * @param start 开始
   * @return
   */
  public static byte[] measurePacket(MeasureType type, boolean start) {
    // Opcode 0x60, then the MeasureType code narrowed to a byte, then 1 to start or 0 to stop.
    byte[] array = new byte[3];
    array[0] = (byte)0x60;
    array[1] = (byte)type.getType();
    array[2] = (byte)(start?1:0);
    return array;
  }

  /**
   *
   * 开启关闭心率测量
   * @param b
   * @return
   */
  public static byte[] setHeartRatePacket(boolean b) {
    // Opcode 106 followed by a 0/1 flag.
    byte[] array = new byte[2];
    array[0] = (byte)106;
    array[1] = (byte)(b?1:0);
    return array;
  }
  /**
   * Write form of the dial setting: the header 2, 5 and the last selected dial index, keeping its
   * low 8 bits.
   */
  public static byte[] dialPacket(DeviceOtherInfoEntity entity){
    byte[] array = new byte[3];
    array[0] = (byte)2;
    array[1] = (byte)5;
    array[2] = (byte)entity.getLastSelectDialIndex();
    return array;
  }
  /**
   * Opcode 0x69, then the caller's type narrowed to a byte, then a 0/1 flag.
   */
  public static byte[] setWristPacket(int type,boolean b){
    byte[] array = new byte[3];
    array[0] = (byte)(byte)0x69;
    array[1] = (byte)type;
    array[2] = (byte)(b ? 1 : 0);
    return array;
  }

  /**
   * 设置单位
   * @param unit
   */
  public static byte[] setUnitPacket(boolean unit){
    byte[] array = new byte[3];
    array[0] = (byte)0x6e;
    array[1] = (byte)(unit ? 1 : 0);
    // Besides the unit flag, the packet carries the body temperature timing interval from
    // BandSettings, so a unit change also resends that interval.
    array[2] = (byte)BandSettings.INSTANCE.getBodyTempTimingInterval();
    return array;
  }

  /**
   * Builds a BandUserInfo from AppHelper's stored height, weight, birthday millis and gender, then
   * reuses userInfoPacket, so both paths share one layout.
   */
  public static byte[] defaultUserInfoPacket() {
    return userInfoPacket(new BandUserInfo(AppHelper.getUserHeight(), AppHelper.getUserWeight(), AppHelper.getBirthdayMillis(), AppHelper.getUserGender()));
  }

}
