/*
 * Empty module whose only role is to bring DispatchersModule into the graph.
 */
package com.brinedor.colorcalltheme.data.remote.di;

import dagger.Module;

@Module(
    includes = DispatchersModule.class
)
public final class HiltWrapper_DispatchersModule {
}
