/*
 * Exposes two Cordova actions to the web layer: "now" replies with the device's local date, time
 * and UTC offset as a JSON object, and "is24Hour" replies with whether the device's clock setting
 * uses 24-hour time. execute picks the handler by action name, and each handler replies once
 * through the given callback context.
 */
package com.evnovel;

import android.text.format.DateFormat;

import java.util.Calendar;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DateProviderPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("now")) {
            this.now(callbackContext);
            return true;
        }
        else if (action.equals("is24Hour")) {
            this.is24Hour(callbackContext);
            return true;
        }
        // Any other action returns false without sending a reply.
        return false;
    }

    private void now(CallbackContext callbackContext) throws JSONException {
        JSONObject data = new JSONObject();
        Calendar nowDate = Calendar.getInstance();

        data.put("year", nowDate.get(Calendar.YEAR));
        // Calendar months start at zero, so January is reported as 1.
        data.put("month", nowDate.get(Calendar.MONTH) + 1);
        data.put("day", nowDate.get(Calendar.DAY_OF_MONTH));
        data.put("hours", nowDate.get(Calendar.HOUR_OF_DAY));
        data.put("minutes", nowDate.get(Calendar.MINUTE));
        data.put("seconds", nowDate.get(Calendar.SECOND));
        // Get difference from UTC (in Hours) for nowDate TimeZone
        data.put("utcDifference", nowDate.get(Calendar.ZONE_OFFSET) * -1.0 / (1000 * 60 * 60)
                - nowDate.get(Calendar.DST_OFFSET) / (1000 * 60 * 60.0));

        // In a zone two hours east of UTC during a one-hour daylight shift, utcDifference is -2.0
        // - 1.0 = -3.0.
        callbackContext.success(data);
    }

    private void is24Hour(CallbackContext callbackContext) {
        boolean is24Hour = DateFormat.is24HourFormat(this.cordova.getActivity().getApplicationContext());
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, is24Hour));
    }
}
