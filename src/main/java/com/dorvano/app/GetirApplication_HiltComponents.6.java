package com.dorvano.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Each nested module declares one child component and binds its Builder to the matching Hilt
 * builder interface, so code that asks for that interface can create the child.
 */
public final class GetirApplication_HiltComponents {

  /**
   * Hilt rejects modules without an install target; this check is turned off because each module
   * here is included directly by its parent component.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ViewWithFragmentC.class)
  public abstract interface ViewWithFragmentCBuilderModule {
    /**
     * This binding only resolves because the subcomponents entry above registers
     * ViewWithFragmentC, and with it its Builder.
     */
    @Binds
    public abstract ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = FragmentC.class)
  public abstract interface FragmentCBuilderModule {
    @Binds
    public abstract FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ViewC.class)
  public abstract interface ViewCBuilderModule {
    @Binds
    public abstract ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ViewModelC.class)
  public abstract interface ViewModelCBuilderModule {
    @Binds
    public abstract ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ActivityC.class)
  public abstract interface ActivityCBuilderModule {
    @Binds
    public abstract ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ActivityRetainedC.class)
  public abstract interface ActivityRetainedCBuilderModule {
    @Binds
    public abstract ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  @Module(subcomponents = ServiceC.class)
  public abstract interface ServiceCBuilderModule {
    @Binds
    public abstract ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }
}
