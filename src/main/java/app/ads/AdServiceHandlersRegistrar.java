/*
 * Registers three request paths on a service client, mapping each one to a handler held statically
 * in AdRuntime.
 */
package app.ads;

@Keep
public final class AdServiceHandlersRegistrar implements ServiceClientCallback {
    @Override
    public void registerHandlers(Object serviceClientInterface) {
        // The argument must be a ServiceClient, because any other type throws ClassCastException
        // at this cast.
        HandlerRegistry handlerRegistry = (ServiceClient) serviceClientInterface;
        handlerRegistry.registerHandler("/loadAd", AdRuntime.loadAdHandler);
        handlerRegistry.registerHandler("/fetchHttpRequest", AdRuntime.fetchHttpRequestHandler);
        handlerRegistry.registerHandler("/invalidRequest", AdRuntime.invalidRequestHandler);
    }
}
