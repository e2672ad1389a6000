/*
 * Empty module whose only role is to bring DatabaseModule into the graph.
 */
package com.brinedor.colorcalltheme.data.local.di;

import dagger.Module;

@Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
