/*
 * Holds one int id per bindable name. _all is fixed at 0 and the other names are numbered 1 to 41
 * in alphabetical order; layouts and observable objects pass these ids to say which variable or
 * property they set or report as changed.
 */
package com.brinedor.colorcalltheme;

public class BR {
  /**
   * Zero is kept for _all, which stands for every property at once rather than a single named one.
   */
  public static final int _all = 0;

  /**
   * Ids follow name order, not meaning: adding a name such as "apple" would shift every later
   * value, so compare against the constants and never against stored numbers.
   */
  public static final int adapter = 1;

  public static final int adapter1 = 2;

  public static final int adapter2 = 3;

  public static final int adapter3 = 4;

  public static final int appliedTheme = 5;

  public static final int appliedThemeAdapter = 6;

  public static final int appliedThemeList = 7;

  public static final int avatarAdapter = 8;

  public static final int avatarList = 9;

  public static final int avatarVm = 10;

  public static final int background = 11;

  public static final int backgroundAdapter = 12;

  public static final int backgroundLoading = 13;

  public static final int callIcon = 14;

  public static final int callIconAdapter = 15;

  public static final int callIconList = 16;

  public static final int callIconVm = 17;

  public static final int category = 18;

  public static final int categoryAdapter = 19;

  public static final int categoryBackgroundAdapter = 20;

  public static final int categoryList = 21;

  public static final int categoryListFull = 22;

  public static final int categoryLoading = 23;

  public static final int loading = 24;

  public static final int recommendedBackgroundFlow = 25;

  public static final int sharedVm = 26;

  public static final int sticker = 27;

  public static final int stickerAdapter = 28;

  public static final int stickerList = 29;

  public static final int submitted = 30;

  public static final int theme = 31;

  public static final int themeAdapter = 32;

  public static final int themeList = 33;

  public static final int themeLoading = 34;

  public static final int themeTypeValue = 35;

  public static final int toastMessage = 36;

  public static final int topGallery = 37;

  public static final int topGalleryLoading = 38;

  public static final int trendingAdapter = 39;

  public static final int trendingList = 40;

  /**
   * vm sorts last, so it takes the highest id, 41.
   */
  public static final int vm = 41;
}
