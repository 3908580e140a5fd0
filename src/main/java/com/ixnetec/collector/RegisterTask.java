package com.ixnetec.collector;

import com.sensorsdata.analytics.android.sdk.SALog;

import io.etp.collector.RegisterResponse;
import io.grpc.StatusRuntimeException;

/**
 * Registers the device off the timer thread. The device id that the collector gives is kept in
 * the SDK; a failure leaves the manager unregistered, so its next status check tries again.
 */
public class RegisterTask extends Thread {
    private static final String TAG = "ETP.RegisterTask";

    private final GrpcManager manager;

    public RegisterTask(GrpcManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // No package map here, so installed apps are left out.
            RegisterResponse res = manager.register(manager.context, null);
            manager.networkOk = true;
            manager.sensorsApi.setDeviceId(res.getDeviceId());
            manager.registered = true;
            SALog.i(TAG, "registered as " + res.getDeviceId());
        } catch (Exception ex) {
            // As in reportEvents, only gRPC status failures mark the network as down.
            if (ex instanceof StatusRuntimeException) {
                manager.networkOk = false;
            }
            SALog.printStackTrace(ex);
        }
    }
}
