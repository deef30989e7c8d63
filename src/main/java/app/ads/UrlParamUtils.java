/*
 * Tags ad click and impression URLs with an app id taken from the analytics helper and logs an
 * event for each URL it tags. A config flag chooses the mode: either replace a configured
 * placeholder key in the URL, or append a query parameter. The parameter is appended ahead of any
 * adurl parameter.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.CrashReporter;

@Keep
public final class UrlParamUtils
{
	public static String addAppIdParam(String url, Context context)
	{
		if (CrashReporter.getAnalytics().isEnabled(context) && !TextUtils.isEmpty(url))
		{
			String appId = CrashReporter.getAnalytics().getAppId(context);
			// Without an app id the URL is returned unchanged.
			if (appId == null)
				return url;
			PreferenceFlag<Boolean> flag = ConfigFlags.useAppIdFlag;
			if (ConfigManager.getInstance().get(flag))
			{
				PreferenceFlag<String> keyFlag = ConfigFlags.appIdKeyFlag;
				String key = ConfigManager.getInstance().get(keyFlag);
				// In placeholder mode, a URL without the key, or one that is neither a click nor
				// an impression URL, falls through unchanged. Otherwise replace swaps every
				// occurrence of the key.
				if (url.contains(key))
				{
					if (CrashReporter.getAdUtils().isAdClickUrl(url))
					{
						CrashReporter.getAnalytics().logEvent(context, "_ac", appId);
						return url.replace(key, appId);
					}
					if (CrashReporter.getAdUtils().isAdImpressionUrl(url))
					{
						CrashReporter.getAnalytics().logEvent(context, "_ai", appId);
						return url.replace(key, appId);
					}
				}
			}
			else if (!url.contains("fbs_aeid"))
			{
				if (CrashReporter.getAdUtils().isAdClickUrl(url))
				{
					CrashReporter.getAnalytics().logEvent(context, "_ac", appId);
				}
				else
				{
					if (!CrashReporter.getAdUtils().isAdImpressionUrl(url))
						return url;
					CrashReporter.getAnalytics().logEvent(context, "_ai", appId);
				}
				url =	appendQueryParam(url,	"fbs_aeid", appId).toString();
			}
		}
		return url;
	}
	
	public static Uri appendQueryParam(String originalUri, String key, String value)
	{
		int adUrlIdx = originalUri.indexOf("&adurl");
		// "&adurl" is searched first, so "?adurl" is used only when adurl is the first query
		// parameter.
		if (adUrlIdx == -1)
			adUrlIdx = originalUri.indexOf("?adurl");
		if (adUrlIdx != -1)
		{
			// Insert the parameter in front of adurl so it is not taken as part of the redirect target
			StringBuilder newUri = new StringBuilder(originalUri.substring(0, ++adUrlIdx));
			newUri.append(key).append("=").append(value).append("&").append(originalUri.substring(adUrlIdx));
			return Uri.parse(newUri.toString());
		}
		else
		{
			return Uri.parse(originalUri).buildUpon()
					.appendQueryParameter(key, value)
					.build();
		}
	}
}
