/*
 * Declares an empty final class holding no members or configuration.
 */
package com.fenvelia.gifsearch.di;

public final class GifSearchModule {
}
