package com.brinedor.colorcalltheme.data.di;

import dagger.Module;

/**
 * Includes DataModule so its bindings join the component that installs this.
 */
@Module(
    includes = DataModule.class
)
public final class HiltWrapper_DataModule {
}
