/*
 * Provides StepEditorConverter with no inputs by delegating to
 * DatabaseModule.provideStepEditorConverter. Because the factory holds no state, create() always
 * returns one shared instance kept in a nested class.
 */
package com.brinedor.colorcalltheme.data.local.di;

import com.brinedor.colorcalltheme.data.local.converters.StepEditorConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideStepEditorConverterFactory implements Factory<StepEditorConverter> {
  @Override
  public StepEditorConverter get() {
    return provideStepEditorConverter();
  }

  public static DatabaseModule_ProvideStepEditorConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepEditorConverter provideStepEditorConverter() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStepEditorConverter());
  }

  /**
   * The nested holder delays building the shared factory until create() first touches it, and
   * class initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideStepEditorConverterFactory INSTANCE = new DatabaseModule_ProvideStepEditorConverterFactory();
  }
}
