// Stands in for the AppLovin SDK (not served): MaxError, a type only.
package com.applovin.mediation;

public interface MaxError {
}
