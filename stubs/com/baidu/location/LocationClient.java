package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's LocationClient (closed SDK with a native engine). It asks the platform's
 * LocationManager for the newest last-known fix of the providers the options allow, and the
 * platform Geocoder for its address when asked, then tells the listeners on the main thread. With no
 * fix (no provider, no permission) it reports locType 62. Coordinates are the platform's, not
 * converted to Baidu's coordinate system.
 */
public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = locate();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private BDLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            for (String p : lm.getProviders(true)) {
                boolean gps = LocationManager.GPS_PROVIDER.equals(p);
                if (gps ? !option.openGps || option.mode == LocationClientOption.LocationMode.Battery_Saving
                        : option.mode == LocationClientOption.LocationMode.Device_Sensors) continue;
                try {
                    Location l = lm.getLastKnownLocation(p);
                    if (l == null || (!option.enableSimulateGps && l.isFromMockProvider())) continue;
                    if (best == null || l.getTime() > best.getTime()) best = l;
                } catch (SecurityException ignored) {
                }
            }
        }
        if (best == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, BDLocation.TypeCriteriaException, null);
        }
        int type = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        return new BDLocation(best.getLatitude(), best.getLongitude(), type, option.needAddress ? address(best) : null);
    }

    private Address address(Location l) {
        try {
            if (Geocoder.isPresent()) {
                List<android.location.Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    return new Address(null, a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare());
                }
            }
        } catch (Exception ignored) {
        }
        return new Address(null, null, null, null, null);
    }
}
