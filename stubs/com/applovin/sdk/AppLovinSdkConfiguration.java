// Stands in for the AppLovin SDK (not served): AppLovinSdkConfiguration, a type only.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
