/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
