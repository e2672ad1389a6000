/*
 * Empty module whose only role is to bring NetworkModule into the graph.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import dagger.Module;

@Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
