/*
 * Turns accelerometer readings into shake events. start registers for updates, and each reading is
 * sampled at most every 180 ms. The change between samples, divided by the elapsed time, is
 * compared with a threshold. A shake calls the listener and then suppresses detection for three
 * seconds.
 */
package com.android.base.helper.download;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 【检测】检测摇一摇
 */
public class SensorManagerHelper implements SensorEventListener {
    private Context context;
    /**
     * 传感器管理者
     */
    private SensorManager sensorManager;
    /**
     * 加速度传感器(xyz)
     */
    private Sensor sensor;
    /**
     * 灵敏度
     */
    private final int SPEED_SHRESHOLD = 1000;
    /**
     * 两次检测的时间间隔（ms）
     */
    private final int UPDATE_INTERVAL_TIME = 180;
    /**
     * 两次摇一摇成功的最小时间间隔（ms）
     */
    private final int SHAKE_INTERVAL_TIME = 3000;
    /**
     * 上次检测的时间、上次摇一摇成功的时间
     */
    private long lastUpdateTime, lastShakeTime;
    /**
     * 上次的坐标
     */
    private float lastX, lastY, lastZ;

    /**
     * If the service or accelerometer is unavailable, the fields stay null and start does nothing.
     */
    public SensorManagerHelper(Context context) {
        this.context = context;
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null)
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pair each start with stop, which unregisters this listener from every sensor.
     */
    public void start() {
        if (sensorManager != null && sensor != null)
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    /**
     * 摇一摇事件接口
     */
    public interface OnShakeListener {
        /**
         * 摇一摇事件回调
         */
        void onShake();
    }

    private OnShakeListener onShakeListener;

    public SensorManagerHelper setOnShakeListener(OnShakeListener listener) {
        this.onShakeListener = listener;
        return this;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // During the suppression window the stored x, y and z are not updated, so the first sample
        // afterwards is compared with the reading taken at the shake.
        long currentShakeTime = System.currentTimeMillis();
        // 判断是否摇一摇成功时间间隔范围内，是的话就不检测摇一摇
        if (currentShakeTime - lastShakeTime < SHAKE_INTERVAL_TIME) {
            return;
        }

        // 两次检测的时间间隔
        long diffTime = currentShakeTime - lastUpdateTime;
        // 判断是否达到了检测时间间隔
        if (diffTime < UPDATE_INTERVAL_TIME)
            return;// 此行代码执行完，下面函数就不会执行了

        // 赋值
        lastUpdateTime = currentShakeTime;

        // 当前的x、y、z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // 坐标变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        // The speed below is change magnitude over diffTime times 10000; a change of 20 over 200
        // ms gives 20 / 200 * 10000 = 1000, just reaching the threshold. On the first reading
        // lastUpdateTime is 0, so diffTime is huge and the speed is near zero.
        lastX = x;
        lastY = y;
        lastZ = z;

        // 开平方拿到位移
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / diffTime * 10000;

        // 达到指定的速度，说明摇一摇成功
        if (speed >= SPEED_SHRESHOLD && null != onShakeListener) {
            // A shake is recorded only when a listener is set, so the three-second window starts
            // only once one exists.
            lastShakeTime = currentShakeTime;
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
