/*
 * Declares an empty final class with no fields or methods.
 */
package com.milevel.mediaplayer.activity;

public final class PlayVideoActivity$$ExternalSyntheticBackport0 {
}
