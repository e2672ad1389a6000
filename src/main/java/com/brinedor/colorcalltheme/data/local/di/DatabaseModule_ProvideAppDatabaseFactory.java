/*
 * Builds the ThemeDatabase by resolving an Application and four column converters from their
 * providers and handing them to DatabaseModule.provideAppDatabase. get() delegates to the static
 * provideAppDatabase, which also serves callers that already hold all five inputs. The factory
 * keeps no database of its own, so every get() call asks the module again. The module's result
 * passes through checkNotNullFromProvides before anyone receives it.
 */
package com.brinedor.colorcalltheme.data.local.di;

import android.app.Application;

import com.brinedor.colorcalltheme.data.local.ThemeDatabase;
import com.brinedor.colorcalltheme.data.local.converters.CallIconConverter;
import com.brinedor.colorcalltheme.data.local.converters.ChosenContactsConverter;
import com.brinedor.colorcalltheme.data.local.converters.RingtoneConverter;
import com.brinedor.colorcalltheme.data.local.converters.StepEditorConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<ThemeDatabase> {
  /**
   * Each of the five fields is set once in the constructor and read only inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CallIconConverter> callIconConverterProvider;

  private final Provider<RingtoneConverter> ringtoneConverterProvider;

  private final Provider<ChosenContactsConverter> chosenContactsConverterProvider;

  private final Provider<StepEditorConverter> stepEditorConverterProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Application> applicationProvider,
      Provider<CallIconConverter> callIconConverterProvider,
      Provider<RingtoneConverter> ringtoneConverterProvider,
      Provider<ChosenContactsConverter> chosenContactsConverterProvider,
      Provider<StepEditorConverter> stepEditorConverterProvider) {
    this.applicationProvider = applicationProvider;
    this.callIconConverterProvider = callIconConverterProvider;
    this.ringtoneConverterProvider = ringtoneConverterProvider;
    this.chosenContactsConverterProvider = chosenContactsConverterProvider;
    this.stepEditorConverterProvider = stepEditorConverterProvider;
  }

  @Override
  public ThemeDatabase get() {
    // Providers are resolved left to right: application, call icon, ringtone, chosen contacts,
    // then step editor. Each get() asks every provider again rather than reusing earlier results.
    return provideAppDatabase(applicationProvider.get(), callIconConverterProvider.get(), ringtoneConverterProvider.get(), chosenContactsConverterProvider.get(), stepEditorConverterProvider.get());
  }

  /**
   * Only stores the five providers and resolves none of them until get() is called, so it can be
   * wired before the converters exist.
   */
  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Application> applicationProvider,
      Provider<CallIconConverter> callIconConverterProvider,
      Provider<RingtoneConverter> ringtoneConverterProvider,
      Provider<ChosenContactsConverter> chosenContactsConverterProvider,
      Provider<StepEditorConverter> stepEditorConverterProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(applicationProvider, callIconConverterProvider, ringtoneConverterProvider, chosenContactsConverterProvider, stepEditorConverterProvider);
  }

  public static ThemeDatabase provideAppDatabase(Application application,
      CallIconConverter callIconConverter, RingtoneConverter ringtoneConverter,
      ChosenContactsConverter chosenContactsConverter, StepEditorConverter stepEditorConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // database returned from here is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(application, callIconConverter, ringtoneConverter, chosenContactsConverter, stepEditorConverter));
  }
}
