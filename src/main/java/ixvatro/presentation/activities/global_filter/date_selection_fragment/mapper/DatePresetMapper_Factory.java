/*
 * Dagger factory for DatePresetMapper, which takes no dependencies. create returns one shared
 * factory from the holder class, while get and newInstance build a new mapper on every call.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.mapper;

import dagger.internal.Factory;

public final class DatePresetMapper_Factory implements Factory<DatePresetMapper> {
  @Override
  public DatePresetMapper get() {
    return newInstance();
  }

  public static DatePresetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePresetMapper newInstance() {
    return new DatePresetMapper();
  }

  private static final class InstanceHolder {
    private static final DatePresetMapper_Factory INSTANCE = new DatePresetMapper_Factory();
  }
}
