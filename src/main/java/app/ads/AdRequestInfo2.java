/*
 * Immutable holder that pairs an ad request with its ad unit id and request id. Only the
 * constructor is added here.
 */
package app.ads;

import app.ads2.AdRequestData;

@Keep
public final class AdRequestInfo2 extends CustomRenderedAdStub
{
	public final AdRequestData adRequest;

	public final String adUnitId;

	public final String requestId;

	public AdRequestInfo2(AdRequestData adRequest, String adUnitId, String requestId)
	{
		this.adRequest = adRequest;
		this.adUnitId = adUnitId;
		this.requestId = requestId;
	}
}
