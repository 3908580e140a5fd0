/*
 * Collects app, device and event data and exchanges it with a collector service over one gRPC
 * channel. The constructor opens the channel with TLS or plaintext, restarts the SDK's start-time
 * clock and schedules a check every minute. That check starts registration while `registered` is
 * false and re-kicks the channel while `networkOk` is false. `reportEvents` sets `networkOk` from
 * each call's outcome, and `register`, `requestConfig`, `fetchConfig` and `reportEvents` all make
 * blocking unary calls on the shared `stub`, so they must not run on a thread that cannot block.
 */
package com.ixnetec.collector;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaDrm;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataGPSLocation;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import io.etp.collector.BytesRequest;
import io.etp.collector.BytesResponse;
import io.etp.collector.CollectorGrpc;
import io.etp.collector.ConfigRequest;
import io.etp.collector.ConfigResponse;
import io.etp.collector.Device;
import io.etp.collector.EventRequest;
import io.etp.collector.EventResponse;
import io.etp.collector.RegisterRequest;
import io.etp.collector.RegisterResponse;
import io.grpc.Grpc;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.StatusRuntimeException;
import io.grpc.TlsChannelCredentials;
import io.grpc.stub.ClientCalls;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one channel and stub for the process, shared by all RPC methods; `channel` and `stub` are
 * assigned together in the connect methods and stay null until one of them runs.
 */
public class GrpcManager {
    final SensorsDataAPI sensorsApi;
    public Context context;
    public ManagedChannel channel;
    public CollectorGrpc.CollectorStub stub;
    /**
     * Keeps the start time the SDK held before this manager replaced it with the current time in
     * the constructor.
     */
    long previousStartAt = 0;
    /**
     * Read by the status check; while false every tick starts another registration attempt.
     */
    boolean registered = false;
    /**
     * Starts true, is cleared only when `reportEvents` gets a gRPC status failure and is set again
     * on the next successful report.
     */
    boolean networkOk = true;

    private final boolean useTls;
    private final String host;
    private final int port;

    public GrpcManager(Context context, SensorsDataAPI sensorsDataAPI, String host, int port, boolean useTls) {
        this.context = context;
        this.host = host;
        this.port = port;
        this.useTls = useTls;
        this.sensorsApi = sensorsDataAPI;

        // The channel must exist before anything else here, because the timer task below can fire
        // immediately and call methods that use `stub`.
        if (this.useTls) {
            this.connectTls(this.host, this.port);
        } else {
            this.connectPlain(this.host, this.port);
        }

        // The old start time is saved before it is overwritten, so both the previous and the new
        // session start stay available.
        previousStartAt = sensorsApi.getStartAt();
        sensorsApi.setStartAt(System.currentTimeMillis());

        StatusCheckTask statusCheckTask = new StatusCheckTask();
        Timer timer = new Timer();
        // A delay of 0 runs the first check at once, then every 60,000 ms (one minute) on the
        // timer's own thread.
        timer.schedule(statusCheckTask, 0, 60_000);
    }

    /**
     * Runs on the timer thread and reads `registered` and `networkOk` without synchronization, so
     * it sees them as other threads leave them.
     */
    class StatusCheckTask extends TimerTask {
        @Override
        public void run() {
            SALog.i(TAG, "StatusCheck..." + sensorsApi.getDeviceId().longValue() + "....networkOk:" + networkOk + "...registered:" + registered );

            if (!registered) {
                // A new registration thread is started on each tick while `registered` is false,
                // so a registration that takes longer than a minute can overlap with the next one.
                new RegisterTask(GrpcManager.this).start();
            }
            if (!networkOk) {
                // The same transport chosen in the constructor is reused, so the connect method
                // only resets backoff on the existing channel.
                if (useTls) {
                    connectTls(host, port);
                } else {
                    connectPlain(host, port);
                }
            }
        }
    }

    /**
     * Creates the channel only on the first call; later calls keep the channel and stub and only
     * reset the reconnect backoff so the next RPC tries to connect at once.
     */
    public void connectTls(String host, int port) {
        if (channel != null) {
            channel.resetConnectBackoff();
        } else {
            // The authority is overridden with the host, so TLS checks the server certificate
            // against the host name given here.
            channel = Grpc.newChannelBuilderForAddress(host, port, TlsChannelCredentials.newBuilder().build())
                    .overrideAuthority(host)
                    .build();
            stub = CollectorGrpc.newStub(channel);
        }
    }

    /**
     * Same reuse rule as the TLS variant, but builds a channel with no transport security.
     */
    public void connectPlain(String host, int port) {
        if (channel != null) {
            channel.resetConnectBackoff();
        } else {
            channel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build();
            stub = CollectorGrpc.newStub(channel);
        }
    }

    private static final String TAG = "ETP.GrpcManager";


    /**
     * Sends the device id, the local time, the current clock offset and the stored configuration
     * signature with `syncClock` set, and returns the server's response; a gRPC failure propagates
     * as a runtime exception.
     */
    public ConfigResponse requestConfig() {
        ConfigRequest.Builder req_builder = ConfigRequest.newBuilder();
        req_builder.setDeviceId(sensorsApi.getDeviceId());
        req_builder.setSyncClock(true);
        req_builder.setTimestamp(System.currentTimeMillis());
        req_builder.setClockOffset(sensorsApi.getClockOffset());
        req_builder.setConfSign(sensorsApi.getEtpConfSign());

        ConfigRequest request = req_builder.build();

        ConfigResponse res = ClientCalls.blockingUnaryCall(stub.getChannel(), CollectorGrpc.getRequestConfigMethod(), stub.getCallOptions(), request);
        SALog.i(TAG, "config" + res);
        return res;
    }

    /**
     * Converts the JSON event batch into one EventRequest, gzips it, and sends it in a blocking
     * call. The method throws when the device id is 0, when the batch is not a JSON array, when
     * the call fails, or when the server returns a non-zero errCode.
     */
    public EventResponse reportEvents(Context context, String eventData) throws Exception {
        // The id is compared after unboxing, so an id of 0 rejects the whole batch before any
        // parsing or network work.
        Long deviceId = this.sensorsApi.getDeviceId();
        if (deviceId == 0) {
            throw new Exception("device_id is zero...");
        }

        EventRequest eventReq = null;
        try {
            // Only a batch that is not a JSON array fails here; that exception is caught by the
            // outer handler and rethrown to the caller.
            JSONArray jsonArr = new JSONArray(eventData);

            EventRequest.Builder req_builder = EventRequest.newBuilder();
            req_builder.setAppId(sensorsApi.getAppId());
            req_builder.setDeviceId(deviceId);
            // Falls back to the SDK's anonymous id when the system Android id is null or empty,
            // and leaves the field unset if both are missing.
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if(TextUtils.isEmpty(androidId)) {
                androidId = this.sensorsApi.getAnonymousId();
            }
            if (androidId != null) {
                req_builder.setAndroidId(androidId);
            }
            req_builder.setPlatform(1);
            String appVersionName = AppInfoUtils.getAppVersionName(this.context);
            req_builder.setAppVersion(appVersionName);

            String channel = sensorsApi.getChannel();
            if (channel != null) {
                req_builder.setChannel(channel);
            }

            req_builder.setBrand(Build.BRAND);
            req_builder.setModel(Build.MODEL);
            req_builder.setProduct(Build.PRODUCT);
            req_builder.setOsVersion(String.format("%d", Build.VERSION.SDK_INT));

            // A missing or failing telephony service only leaves the carrier unset; the report
            // still goes out.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                if (networkOperatorName != null) {
                    req_builder.setCarrier(networkOperatorName);
                }
            } catch (Exception ex) {
                SALog.printStackTrace(ex);
                SALog.report(ex);
            }

            req_builder.setInstalledAt(this.sensorsApi.getInstalledAt());

            // The offset is read once, so every event time and the request timestamp in this batch
            // use the same correction.
            long clockOffset = sensorsApi.getClockOffset();

            // Request-level location and login id come from the first event that has them; 0 and
            // an empty string mark "not found yet".
            float lat = 0;
            float lng = 0;
            String loginID = "";
            for (int i =0; i<jsonArr.length(); i++) {
                try {
                    JSONObject obj = jsonArr.getJSONObject(i);
                    // Each event must have a `properties` object and a numeric `time`; if either
                    // is missing, the JSONException drops only that event and the loop goes on.
                    JSONObject prop = obj.getJSONObject("properties");

                    String event = obj.optString("event");
                    String type = obj.optString("type");
                    Long timeValue = obj.getLong("time");
                    Long startedAtValue = obj.optLong("started_at");

                    if (TextUtils.isEmpty(loginID)) {
                        loginID = obj.optString("login_id");
                    }
                    if (lat == 0) {
                        // Coordinates are stored as integers scaled by one million, for example
                        // 31230416 becomes 31.230416; a missing key reads as 0, so the next event
                        // is tried.
                        lat = (float) (prop.optLong("$latitude") / Math.pow(10, 6));
                    }
                    if (lng == 0) {
                        lng = (float) (prop.optLong("$longitude") / Math.pow(10, 6));
                    }

                    String autoTrackMethod = prop.optString("$lib_method");
                    String screenLabel = prop.optString("$screen_name");
                    String screenTitle = prop.optString("$title");
                    String referrer = prop.optString("$referrer");
                    String elemType = prop.optString("$element_type");
                    String elemId = prop.optString("$element_id");
                    String elemContent = prop.optString("$element_content");
                    String elemPath = prop.optString("$element_path");
                    String elemPos = prop.optString("$element_position");
                    String netType = prop.optString("$network_type");
                    // A missing duration reads as NaN; multiplying by 1000 and casting to long
                    // turns NaN into 0, and 1.5 seconds becomes 1500.
                    Double duration = prop.optDouble("event_duration");

                    // 2 for auto-tracked events, 1 otherwise
                    int trackType = "autoTrack".equals(autoTrackMethod) ? 2 : 1;

                    EventRequest.Event.Builder event_builder = EventRequest.Event.newBuilder();
                    event_builder.setType(type);
                    event_builder.setEvent(event);
                    event_builder.setTrackType(trackType);
                    event_builder.setScreenName(screenLabel);
                    event_builder.setTitle(screenTitle);
                    event_builder.setReferrer(referrer);

                    event_builder.setElementType(elemType);
                    event_builder.setElementId(elemId);
                    event_builder.setElementContent(elemContent);

                    event_builder.setElementPath(elemPath);
                    event_builder.setElementPosition(elemPos);
                    event_builder.setNetworkType(netType);
                    // Event times are moved onto the server clock, for example time 1000 with
                    // offset 250 is sent as 1250.
                    event_builder.setTime(timeValue + clockOffset);
                    event_builder.setDuration((long) (duration * 1000));

                    // optLong returns 0 when `started_at` is absent, and 0 is taken to mean "no
                    // start time", so the field is left unset instead of being shifted by the
                    // offset.
                    if (startedAtValue != 0) {
                        event_builder.setStartedAt(startedAtValue + clockOffset);
                    }

                    // Copies every non-`$` property as a string pair; keys starting with `$` are
                    // SDK properties, and some of them were already mapped to their own fields
                    // above.
                    for (Iterator<String> iter = prop.keys(); iter.hasNext(); ) {
                        String k = iter.next();
                        if (k.startsWith("$"))
                            continue;
                        String v = prop.getString(k);
                        event_builder.putProperties(k, v);
                    }

                    req_builder.addEvents(event_builder.build());

                } catch (JSONException jsonEx) {
                    SALog.printStackTrace(jsonEx);
                    SALog.report(jsonEx);
                }
            }

            // When no event carried a login id, the SDK's current login id is used, and the field
            // is sent only if that is non-empty.
            if (TextUtils.isEmpty(loginID)) {
                loginID = this.sensorsApi.getLoginId();
            }
            if (!TextUtils.isEmpty(loginID)) {
                req_builder.setLoginId(loginID);
            }

            req_builder.setLatitude(lat);
            req_builder.setLongitude(lng);

            // The request timestamp uses the same offset as the event times, so the server can
            // compare them directly.
            req_builder.setTimestamp(System.currentTimeMillis() + clockOffset);

            eventReq = req_builder.build();

        } catch (JSONException jsonEx) {
            SALog.printStackTrace(jsonEx);
            SALog.report(jsonEx);
            throw jsonEx;
        }


        BytesRequest.Builder brBuilder = BytesRequest.newBuilder();
        BytesRequest bytesRequest = null;
        byte[] byteArray = null;
        try {
            // The serialized EventRequest is gzipped and sent as the payload of a generic bytes
            // message, not as a typed request.
            byteArray = eventReq.toByteArray();
            if (byteArray != null && byteArray.length > 0) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(byteArray);
                gzip.close();
                byteArray = out.toByteArray();
            } else {
                byteArray = null;
            }
            brBuilder.setData(ByteString.copyFrom(byteArray));
            bytesRequest = brBuilder.build();
        } catch (IOException ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }

        // Any non-zero `errCode` is turned into an exception, so a caller that gets a return value
        // knows the server accepted the batch.
        try {
            EventResponse res = ClientCalls.blockingUnaryCall(stub.getChannel(), CollectorGrpc.getReportEventsMethod(), stub.getCallOptions(), bytesRequest);
            // Any answer from the server counts as network success, even one that carries an error
            // code.
            networkOk = true;
            SALog.i(TAG, "report..." + res);

            if (res.getErrCode() != 0) {
                throw new Exception(String.format("bad response %d:%s", res.getErrCode(), res.getErrMsg()));
            }
            return res;
        } catch (Exception ex) {
            // Only gRPC status failures mark the network as down, which makes the next timer tick
            // reset the channel's backoff; server error codes and other exceptions leave the flag
            // unchanged.
            if (ex instanceof StatusRuntimeException) {
                networkOk = false;
            }
            throw ex;
        }
    }

    /**
     * Builds a RegisterRequest from app identity, location and a large device profile, then sends
     * it in a blocking call. `ids` maps package names to integer codes: the code of each installed
     * package goes into the request. Each optional source is read on its own, so a failure in one
     * only leaves that field unset.
     */
    public RegisterResponse register(Context context, Map<String, Integer> ids) {
        RegisterRequest.Builder rrBuilder = RegisterRequest.newBuilder();

        rrBuilder.setDeviceId(this.sensorsApi.getDeviceId());
        rrBuilder.setAppId(this.sensorsApi.getAppId());
        rrBuilder.setPlatform(1);
        rrBuilder.setAppVersion(AppInfoUtils.getAppVersionName(this.context));
        rrBuilder.setSdkVersion("5.6.0");
        rrBuilder.setTimestamp(System.currentTimeMillis());

        String loginId = this.sensorsApi.getLoginId();
        if (loginId != null) {
            rrBuilder.setLoginId(loginId);
        }
        String guid = this.sensorsApi.getGuid();
        if (guid != null) {
            rrBuilder.setGuid(guid);
        }
        // Uses the same Android id fallback to the anonymous id as `reportEvents`, so both
        // requests name the device the same way.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(TextUtils.isEmpty(androidId)) {
            androidId = this.sensorsApi.getAnonymousId();
        }
        if (androidId != null) {
            rrBuilder.setAndroidId(androidId);
        }

        String channel = this.sensorsApi.getChannel();
        SALog.i(TAG, "channel" + channel);
        if (channel != null) {
            rrBuilder.setChannel(channel);
        }

        Location location = null;
        boolean coarsePermission = SensorsDataUtils.checkHasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        boolean finePermission = SensorsDataUtils.checkHasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        // The system's last known location is used only when both coarse and fine location
        // permission are held.
        if (coarsePermission && finePermission) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location net = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            //记录时间差
            long deltaTime = (gps != null ? gps.getTime() : 0L) - (net != null ? net.getTime() : 0L);
            location = deltaTime > 0 ? gps : net;
        }
        if (location != null) {
            rrBuilder.setLatitude((float)location.getLatitude());
            rrBuilder.setLongitude((float)location.getLongitude());
        } else {
            // Without a system fix, the SDK's stored GPS location is used; its coordinates are
            // integers scaled by one million, like those in event properties.
            SensorsDataGPSLocation gpsLoc = this.sensorsApi.getGPSLocation();
            if (gpsLoc != null) {
                rrBuilder.setLatitude((float) (gpsLoc.getLatitude() / (Math.pow(10, 6))));
                rrBuilder.setLongitude((float) (gpsLoc.getLongitude() / (Math.pow(10, 6))));
            }
        }

        Device.Builder dbBuilder = Device.newBuilder();
        dbBuilder.setKernelVersion(System.getProperty("os.version"));
        dbBuilder.setIncremental(Build.VERSION.INCREMENTAL);
        dbBuilder.setSdkInt(String.format("%d", Build.VERSION.SDK_INT));
        dbBuilder.setManufacturer(Build.MANUFACTURER);
        dbBuilder.setBrand(Build.BRAND);
        dbBuilder.setModel(Build.MODEL);
        dbBuilder.setProduct(Build.PRODUCT);
        dbBuilder.setBuildId(Build.ID);
        dbBuilder.setBuildHost(Build.HOST);


        // The two fixed longs form the UUID of the DRM scheme passed to MediaDrm; the device's
        // unique id for that scheme is then MD5-hashed.
        UUID WIDEVINE_UID = new UUID(-1301668207276963122L, -6645017420763422227L);
        MediaDrm mediaDrm = null;
        String MEDIA_DRM_ID = null;
        try {
            mediaDrm = new MediaDrm(WIDEVINE_UID);
            byte[] mediaId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(mediaId);
            // The digest is printed as an unsigned hex number, so leading zero bytes are dropped
            // and the id can be shorter than 32 characters.
            MEDIA_DRM_ID = new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        } finally {
            // The DRM session is always freed, with close() on API 28 (P) and later and release()
            // on older versions.
            if (mediaDrm != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm.close();
                } else {
                    mediaDrm.release();
                }
            }
        }
        if (MEDIA_DRM_ID != null) {
            dbBuilder.setDrmId(MEDIA_DRM_ID);
        }

        String localDeviceName = Build.DEVICE;
        if (SensorsDataUtils.checkHasPermission(context, "android.permission.BLUETOOTH")) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // The Bluetooth adapter name replaces `Build.DEVICE` only when the Bluetooth
            // permission is held and an adapter exists.
            localDeviceName = bluetoothAdapter != null ? bluetoothAdapter.getName() : localDeviceName;
        }
        dbBuilder.setDeviceName(localDeviceName);

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memInfo);
            dbBuilder.setTotalMemory(memInfo.totalMem);
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }

        try {
            File data = Environment.getDataDirectory();
            StatFs statFs = new StatFs(data.getAbsolutePath());
            dbBuilder.setTotalStorage(statFs.getTotalBytes());
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }

        // Each settings read below starts from an empty string and swallows its own exception, so
        // a failed read sends "" while a missing setting (null) leaves the field unset.
        String adbEnabled = "";
        try {
            adbEnabled = Settings.Global.getString(context.getContentResolver(),Settings.Global.ADB_ENABLED);
        } catch (Exception e) {
        }
        if (adbEnabled != null) {
            dbBuilder.setAdbEnabled(adbEnabled);
        }

        String developmentSettingsEnabled = "";
        try {
            developmentSettingsEnabled = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
        } catch (Exception e) {
        }
        if (developmentSettingsEnabled != null) {
            dbBuilder.setDevelopmentSettingsEnabled(developmentSettingsEnabled);
        }

        String defaultInputMethod = "";
        try {
            defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        } catch (Exception e) {
        }
        if (defaultInputMethod != null) {
            dbBuilder.setDefaultInputMethod(defaultInputMethod);
        }

        String alarmAlert = "";
        try {
            alarmAlert = Settings.System.getString(context.getContentResolver(), "alarm_alert");
        } catch (Exception e) {
        }
        if (alarmAlert != null) {
            dbBuilder.setAlarmAlert(alarmAlert);
        }

        String screenOffTimeout = "";
        try {
            screenOffTimeout = Settings.System.getString(context.getContentResolver(), "screen_off_timeout");
        } catch (Exception e) {
        }
        if (screenOffTimeout != null) {
            dbBuilder.setScreenOffTimeout(screenOffTimeout);
        }

        Integer zoneOffset = TimeUtils.getZoneOffset();
        if (zoneOffset != null) {
            dbBuilder.setZoneOffset(zoneOffset);
        }

        try {
            Locale locale = context.getResources().getConfiguration().locale;
            dbBuilder.setCountry(locale.getCountry());
            dbBuilder.setLanguage(locale.getLanguage());
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            if (networkOperatorName != null) {
                dbBuilder.setCarrier(networkOperatorName);
            }
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }
        try {
            Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
            Ringtone ringtone = RingtoneManager.getRingtone(context, actualDefaultRingtoneUri);
            String ringtone_title = ringtone.getTitle(context);
            if (ringtone_title != null) {
                dbBuilder.setRingtone(ringtone_title);
            }
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }
        // Each package name is checked with getPackageInfo: a lookup that succeeds counts as
        // installed, while NameNotFoundException or any other error counts as not installed. For
        // example, with {"a.b": 7} installed, the code 7 is added.
        if (ids != null && ids.size() != 0) {
            PackageManager pm = context.getPackageManager();
            for (String id_key : ids.keySet()) {
                boolean installed;
                try {
                    pm.getPackageInfo(id_key, PackageManager.GET_GIDS);
                    installed = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                    installed = false;
                } catch (Exception ex) {
                    SALog.printStackTrace(ex);
                    SALog.report(ex);
                    installed = false;
                }

                if (installed) {
                    dbBuilder.addInstalledApps(ids.get(id_key));
                }
            }
        }

        try {
            // The helper is enabled before its id is read, and any failure leaves the gaid field
            // unset.
            DeviceIdHelper idHelper = DeviceIdHelper.getInstance(context);
            idHelper.setEnabled(true);
            String gaid = idHelper.getId();

            dbBuilder.setGaid(gaid);

        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }

        try {
            Configuration configuration = context.getResources().getConfiguration();
            StringBuilder deviceInfo = new StringBuilder(128);
            // Seven configuration fields are joined with commas, followed by one more value taken
            // from the text form of the configuration.
            deviceInfo.append(configuration.fontScale).append(",")
                    .append(configuration.mnc).append(",")
                    .append(configuration.mcc).append(",")
                    .append(configuration.uiMode).append(",")
                    .append(configuration.keyboard).append(",")
                    .append(configuration.orientation).append(",")
                    .append(configuration.screenLayout).append(",");
            try {
                String configStr = configuration.toString();
                // Captures the digits after a whitespace-delimited `s.` token in the configuration
                // string; if there is no match, 0 is appended in its place.
                Pattern p = Pattern.compile("\\ss\\.([\\d]*)\\s");
                Matcher matcher = p.matcher(configStr);
                if (matcher.find() && matcher.groupCount() == 1) {
                    deviceInfo.append(matcher.group(1));
                } else {
                    deviceInfo.append(0);
                }
                // The configuration field is set only when this inner block finishes; if it
                // throws, the appended 0 is never sent.
                dbBuilder.setConfiguration(deviceInfo.toString());
            } catch (Exception ex) {
                deviceInfo.append(0);
                SALog.printStackTrace(ex);
                SALog.report(ex);
            }
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }

        dbBuilder.setClockOffset(this.sensorsApi.getClockOffset());
        rrBuilder.setDevice(dbBuilder.build());


        RegisterRequest request = rrBuilder.build();

        // Unlike `reportEvents`, this method does not change `networkOk`, and a gRPC failure
        // propagates to the caller as a runtime exception.
        RegisterResponse res = ClientCalls.blockingUnaryCall(stub.getChannel(), CollectorGrpc.getRegisterMethod(), stub.getCallOptions(), request);
        SALog.i(TAG, "REGISTER..." + res);
        return res;
    }

    /**
     * Returns null or empty input unchanged; otherwise inflates the whole gzip stream in 256-byte
     * reads until the end of the stream is reached.
     */
    public static byte[] gunzip(byte[] bytes) throws IOException {
        byte[] data = bytes;
        if (bytes != null && bytes.length > 0) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            try (GZIPInputStream ungzip = new GZIPInputStream(input)) {
                byte[] buf = new byte[256];

                while(true) {
                    int size = ungzip.read(buf);
                    if (size < 0) {
                        break;
                    }

                    answer.write(buf, 0, size);
                }
            }

            data = answer.toByteArray();
        }

        return data;
    }

    /**
     * Asks the server for configuration by app, package, version and the stored configuration
     * signature. The reply is a gzipped serialized ConfigResponse inside a bytes message.
     */
    public ConfigResponse fetchConfig() {
        ConfigRequest.Builder configReqBuilder = ConfigRequest.newBuilder();
        configReqBuilder.setDeviceId(this.sensorsApi.getDeviceId());
        configReqBuilder.setAppId(this.sensorsApi.getAppId());
        configReqBuilder.setPlatform(1);
        configReqBuilder.setPackageName(this.context.getPackageName());
        configReqBuilder.setAppVersion(AppInfoUtils.getAppVersionName(this.context));
        configReqBuilder.setSdkVersion("5.6.0");
        configReqBuilder.setConfSign(this.sensorsApi.getEtpConfSign());

        ConfigRequest request = configReqBuilder.build();

        ConfigResponse config = null;

        BytesResponse resp = ClientCalls.blockingUnaryCall(stub.getChannel(), CollectorGrpc.getFetchConfigMethod(), stub.getCallOptions(), request);
        // A null response returns null without trying to decompress.
        if (resp == null) {
            return null;
        }

        // Data that is not gzip or not a valid ConfigResponse is logged and reported, and the
        // method returns null instead of throwing.
        try {
            byte[] data = gunzip(resp.getData().toByteArray());
            config = ConfigResponse.parseFrom(data);
        } catch (InvalidProtocolBufferException ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        } catch (IOException ex) {
            SALog.printStackTrace(ex);
            SALog.report(ex);
        }
        SALog.i(TAG, "config" + config);
        return config;
    }
}
