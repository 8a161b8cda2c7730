/*
 * Dagger members injector for MyTeams: injectMembers takes a Push from its provider and assigns it
 * to the MyTeams push field.
 */
package eu.ralravik.RalraVik_cz;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.javalib.push.Push;

public final class MyTeams_MembersInjector implements MembersInjector<MyTeams> {
  private final Provider<Push> pushProvider;

  public MyTeams_MembersInjector(Provider<Push> pushProvider) {
    this.pushProvider = pushProvider;
  }

  public static MembersInjector<MyTeams> create(Provider<Push> pushProvider) {
    return new MyTeams_MembersInjector(pushProvider);
  }

  @Override
  public void injectMembers(MyTeams instance) {
    injectPush(instance, pushProvider.get());
  }

    /**
     * Writes the field directly, so push must stay non-private and in this package.
     */
    public static void injectPush(MyTeams instance, Push push){
        instance.push = push;
    }
}
