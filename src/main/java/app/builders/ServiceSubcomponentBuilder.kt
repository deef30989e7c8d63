package app.builders

/**
 * What AppComponent hands out for services: no service of the app is injected.
 */
interface ServiceSubcomponentBuilder
