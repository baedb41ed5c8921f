/*
 * Holds an immutable set of five optional splash-screen layout attributes (width, height, two
 * boolean flags and an image resource id) with value-based equality, hashing and a text form.
 * Callers fill a Builder through chained setters and then call build, which hands the builder's
 * current values to the private constructor. Any attribute never set stays Optional.empty.
 * Equality works against any ArchivedSplashScreenLayout through its getters, so the other object
 * need not be this concrete class.
 */
package com.android.tools.build.bundletool.archive;

import java.util.Optional;

final class AutoValue_ArchivedSplashScreenLayout extends ArchivedSplashScreenLayout {

  private final Optional<Integer> layoutWidth;
  private final Optional<Integer> layoutHeight;
  private final Optional<Boolean> animateLayoutChanges;
  private final Optional<Boolean> fitsSystemWindows;
  private final Optional<Integer> imageResourceId;

  /**
   * Private, so instances come only from Builder.build. The builder never passes null here, since
   * each of its fields starts as Optional.empty.
   */
  private AutoValue_ArchivedSplashScreenLayout(
      Optional<Integer> layoutWidth,
      Optional<Integer> layoutHeight,
      Optional<Boolean> animateLayoutChanges,
      Optional<Boolean> fitsSystemWindows,
      Optional<Integer> imageResourceId) {
    this.layoutWidth = layoutWidth;
    this.layoutHeight = layoutHeight;
    this.animateLayoutChanges = animateLayoutChanges;
    this.fitsSystemWindows = fitsSystemWindows;
    this.imageResourceId = imageResourceId;
  }

  @Override
  Optional<Integer> getLayoutWidth() {
    return layoutWidth;
  }

  @Override
  Optional<Integer> getLayoutHeight() {
    return layoutHeight;
  }

  @Override
  Optional<Boolean> getAnimateLayoutChanges() {
    return animateLayoutChanges;
  }

  @Override
  Optional<Boolean> getFitsSystemWindows() {
    return fitsSystemWindows;
  }

  @Override
  Optional<Integer> getImageResourceId() {
    return imageResourceId;
  }

  @Override
  public String toString() {
    return "ArchivedSplashScreenLayout{"
        + "layoutWidth=" + layoutWidth + ", "
        + "layoutHeight=" + layoutHeight + ", "
        + "animateLayoutChanges=" + animateLayoutChanges + ", "
        + "fitsSystemWindows=" + fitsSystemWindows + ", "
        + "imageResourceId=" + imageResourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all five Optionals by value, so an empty attribute never equals a present one. For
    // example, a width left unset differs from a width set to 0.
    if (o instanceof ArchivedSplashScreenLayout) {
      ArchivedSplashScreenLayout that = (ArchivedSplashScreenLayout) o;
      return (this.layoutWidth.equals(that.getLayoutWidth()))
           && (this.layoutHeight.equals(that.getLayoutHeight()))
           && (this.animateLayoutChanges.equals(that.getAnimateLayoutChanges()))
           && (this.fitsSystemWindows.equals(that.getFitsSystemWindows()))
           && (this.imageResourceId.equals(that.getImageResourceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash in a fixed order by multiplying by 1000003 and then XOR-ing, and int
    // overflow simply wraps. Equal objects get equal hashes because equals checks the same five
    // fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= layoutWidth.hashCode();
    h$ *= 1000003;
    h$ ^= layoutHeight.hashCode();
    h$ *= 1000003;
    h$ ^= animateLayoutChanges.hashCode();
    h$ *= 1000003;
    h$ ^= fitsSystemWindows.hashCode();
    h$ *= 1000003;
    h$ ^= imageResourceId.hashCode();
    return h$;
  }

  /**
   * The builder is mutable and can be reused. Calling build again after more setter calls yields a
   * separate instance, and setting an attribute twice keeps only the last value.
   */
  static final class Builder extends ArchivedSplashScreenLayout.Builder {
    private Optional<Integer> layoutWidth = Optional.empty();
    private Optional<Integer> layoutHeight = Optional.empty();
    private Optional<Boolean> animateLayoutChanges = Optional.empty();
    private Optional<Boolean> fitsSystemWindows = Optional.empty();
    private Optional<Integer> imageResourceId = Optional.empty();
    @Override
    public ArchivedSplashScreenLayout.Builder setLayoutWidth(int layoutWidth) {
      // The int is boxed into Optional.of. Once set, an attribute cannot be returned to empty
      // through this builder.
      this.layoutWidth = Optional.of(layoutWidth);
      return this;
    }
    @Override
    public ArchivedSplashScreenLayout.Builder setLayoutHeight(int layoutHeight) {
      this.layoutHeight = Optional.of(layoutHeight);
      return this;
    }
    @Override
    public ArchivedSplashScreenLayout.Builder setAnimateLayoutChanges(boolean animateLayoutChanges) {
      this.animateLayoutChanges = Optional.of(animateLayoutChanges);
      return this;
    }
    @Override
    public ArchivedSplashScreenLayout.Builder setFitsSystemWindows(boolean fitsSystemWindows) {
      this.fitsSystemWindows = Optional.of(fitsSystemWindows);
      return this;
    }
    @Override
    public ArchivedSplashScreenLayout.Builder setImageResourceId(int imageResourceId) {
      this.imageResourceId = Optional.of(imageResourceId);
      return this;
    }
    @Override
    public ArchivedSplashScreenLayout build() {
      // Passes the builder's current Optionals. Because Optional is immutable and setters replace
      // the references, later setter calls do not change instances already built.
      return new AutoValue_ArchivedSplashScreenLayout(
          layoutWidth,
          layoutHeight,
          animateLayoutChanges,
          fitsSystemWindows,
          imageResourceId);
    }
  }

}
