/*
 * Assembles the app's object graph. A Builder insists on an application and a context. The
 * constructor then fills provider fields in two passes: first the per-screen injector factories
 * with the preferences, HTTP, service and repository chain, then the remaining view models, the
 * view model map, the ViewModelFactory and the DialogHelper. inject(MyApplication) gives the
 * application a DispatchingAndroidInjector keyed by 53 activity and fragment classes. Each key
 * yields a Factory that builds an Injector, which copies shared objects such as the
 * ViewModelFactory and AppPreferences into the screen. Injectors read provider fields only when
 * they run, so construction must finish before any screen is injected.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.app.MyApplication_MembersInjector;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.data.repo.AddressesRepository_Factory;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.AuthRepository_Factory;
import com.evrivo.glamera.data.repo.BaseRepository_MembersInjector;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.BookingRepository_Factory;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.CreateBookingRepository_Factory;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository_Factory;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.GeneralRepository_Factory;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.data.repo.HomeRepository_Factory;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.data.repo.ProviderRepository_Factory;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.data.repo.WalletRepository_Factory;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity_MembersInjector;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity_MembersInjector;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardViewModel;
import com.evrivo.glamera.ui.giftcard_checkout.SuccessBuyCardActivity;
import com.evrivo.glamera.ui.giftcard_checkout.SuccessBuyCardActivity_MembersInjector;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.home.HomeActivity_MembersInjector;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity_MembersInjector;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity_MembersInjector;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsViewModel;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.AboutViewModel;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity_MembersInjector;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity_MembersInjector;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity_MembersInjector;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.ui.profile.purchases.MyPurchaseActivity;
import com.evrivo.glamera.ui.profile.purchases.purchase_details.PurchaseDetailsActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel_Factory;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity_MembersInjector;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity_MembersInjector;
import com.evrivo.glamera.utils.DialogHelper;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.evrivo.glamera.utils.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import about.AboutViewModel_Factory;
import add_new_address.AddNewAddressViewModel_Factory;
import app_feedback.AppFeedbackViewModel_Factory;
import base.BaseActivity_MembersInjector;
import base.BaseDialogFragment_MembersInjector;
import base.BaseFragment_MembersInjector;
import booking_details.BookingDetailsViewModel_Factory;
import booking.BookingFragment;
import booking_fragment.BookingFragmentViewModel;
import booking_fragment.BookingFragmentViewModel_Factory;
import booking.BookingFragment_MembersInjector;
import booking_step_one.BookingStepOneViewModel_Factory;
import booking_step_two.BookingStepTwoViewModel_Factory;
import branch.BranchViewModel_Factory;
import cancel_booking.CancelBookingViewModel_Factory;
import change_city.ChangeCityViewModel_Factory;
import change_language.ChangeLanguageViewModel_Factory;
import change_password.ChangePasswordViewModel_Factory;
import contact_us.ContactUsViewModel_Factory;
import edit_profile.EditProfileViewModel_Factory;
import favourites.FavouritesViewModel;
import favourites.FavouritesViewModel_Factory;
import forgot_password.ForgotPasswordViewModel_Factory;
import gallery.GallerySliderViewModel;
import gallery_slider.GallerySliderViewModel_Factory;
import gift_card.GiftCardsViewModel_Factory;
import giftcard_checkout.CheckoutCardViewModel_Factory;
import home.HomeViewModel_Factory;
import app.home.HomeFragment;
import app.home.HomeFragmentViewModel;
import home_fragment.HomeFragmentViewModel_Factory;
import app.home.HomeFragment_MembersInjector;
import home_search.HomeSearchFragment;
import home_search.HomeSearchFragment_MembersInjector;
import home_search.HomeSearchViewModel;
import home_search.HomeSearchViewModel_Factory;
import html_viewer.HtmlViewerViewModel_Factory;
import invoices.InvoicesViewModel;
import invoices.InvoicesViewModel_Factory;
import invoicedetail.InvoicesDetailViewModel;
import invoicedetail.InvoicesDetailViewModel_Factory;
import modules.AppModule;
import modules.AppModule_ProvideDisposableFactory;
import modules.ClientModule;
import modules.ClientModule_ProvideLoggingInterceptorFactory;
import modules.ClientModule_ProvideClientFactory;
import modules.ClientModule_ProvideInterceptorFactory;
import modules.ClientModule_ProvideLanguageInterceptorFactory;
import modules.AnalyticsModule;
import modules.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import modules.PreferencesModule;
import modules.PreferencesModule_ProvideAppPreferencesFactory;
import modules.PreferencesModule_ProvideAppSharedPreferencesFactory;
import modules.PreferencesModule_ProvideSharedPreferencesFactory;
import modules.HelpersModule;
import modules.HelpersModule_ProvideDialogHelperFactory;
import modules.HelpersModule_ProvideResourceProviderFactory;
import modules.RetrofitModule;
import modules.RetrofitModule_ProvideRetrofitFactory;
import modules.ServicesModule;
import modules.ServicesModule_ProvideAddressesServicesFactory;
import modules.ServicesModule_ProvideAuthServicesFactory;
import modules.ServicesModule_ProvideBookingDetailsServicesFactory;
import modules.ServicesModule_ProvideCreateBookingServicesFactory;
import modules.ServicesModule_ProvideFavouriteServicesFactory;
import modules.ServicesModule_ProvideGeneralServicesFactory;
import modules.ServicesModule_ProvideProviderServicesFactory;
import modules.ServicesModule_ProvideSearchServicesFactory;
import modules.ServicesModule_ProvideWalletServicesFactory;
import notification.NotificationFragment;
import notification.NotificationViewModel;
import notification.NotificationViewModel_Factory;
import options.OptionsDialogFragment;
import order.OrderFragment;
import order.OrderFragment_MembersInjector;
import order.OrderViewModel;
import order.OrderViewModel_Factory;
import package_details.PackageDetailsViewModel_Factory;
import payment.PaymentFragment;
import payment.PaymentViewModel;
import payment.PaymentViewModel_Factory;
import app.profile.ProfileFragment;
import app.profile.ProfileFragment_MembersInjector;
import app.profile.AccountViewModel;
import app.profile.AccountViewModel_Factory;
import provider_carousel.ProviderCarouselFragment;
import provider_carousel.ProviderCarouselFragment_MembersInjector;
import provider_carousel.ProviderCarouselViewModel;
import provider_carousel.ProviderCarouselViewModel_Factory;
import provider_details.ProviderDetailsViewModel_Factory;
import provider_reviews.ProviderReviewsViewModel_Factory;
import purchase.PurchaseDetailsViewModel;
import purchase_details.PurchaseDetailsViewModel_Factory;
import purchaselist.MyPurchaseViewModel;
import purchases.MyPurchaseViewModel_Factory;
import rate_booking.RateBookingViewModel_Factory;
import report_booking.ReportBookingViewModel_Factory;
import reset_password.ResetPasswordViewModel_Factory;
import service_details.ServiceDetailsViewModel_Factory;
import success.ShowSuccessMessageViewModel;
import show_success_message.ShowSuccessMessageViewModel_Factory;
import sign_in.SignInViewModel_Factory;
import sign_up.SignUpViewModel_Factory;
import splash.SplashViewModel;
import splash.SplashViewModel_Factory;
import subcomponents.AboutSubcomponent;
import subcomponents.AddNewAddressSubcomponent;
import subcomponents.AppFeedbackSubcomponent;
import subcomponents.BookingDetailsSubcomponent;
import subcomponents.BookingFragmentSubcomponent;
import subcomponents.BookingStepOneSubcomponent;
import subcomponents.BookingStepTwoSubcomponent;
import subcomponents.BranchSubcomponent;
import subcomponents.CancelBookingSubcomponent;
import subcomponents.ChangeCitySubcomponent;
import subcomponents.ChangeLanguageSubcomponent;
import subcomponents.ChangePasswordSubcomponent;
import subcomponents.CheckoutCardSubcomponent;
import subcomponents.ContactUsSubcomponent;
import subcomponents.EditProfileSubcomponent;
import subcomponents.FavouritesTabsSubcomponent;
import subcomponents.ForgotPasswordSubcomponent;
import subcomponents.GallerySliderSubcomponent;
import subcomponents.GiftCardsSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.HomeSearchSubcomponent;
import subcomponents.HomeSubcomponent;
import subcomponents.HtmlViewerSubcomponent;
import subcomponents.OptionsDialogSubcomponent;
import subcomponents.InvoicesDetailSubcomponent;
import subcomponents.InvoicesSubcomponent;
import subcomponents.MyPurchaseSubcomponent;
import subcomponents.NotificationSubcomponent;
import subcomponents.OrderSubcomponent;
import subcomponents.PackageDetailsSubcomponent;
import subcomponents.PaymentSubcomponent;
import subcomponents.ProfileSubcomponent;
import subcomponents.ProviderCarouselSubcomponent;
import subcomponents.ProviderDetailsSubcomponent;
import subcomponents.ProviderReviewsSubcomponent;
import subcomponents.ProviderWorkingTimesSubcomponent;
import subcomponents.PurchaseDetailsSubcomponent;
import subcomponents.RateBookingSubcomponent;
import subcomponents.ReportBookingSubcomponent;
import subcomponents.ResetPasswordSubcomponent;
import subcomponents.SelectAddressLocationSubcomponent;
import subcomponents.ServiceDetailsSubcomponent;
import subcomponents.ShowSuccessMessageSubcomponent;
import subcomponents.SignInSubcomponent;
import subcomponents.SignUpSubcomponent;
import subcomponents.SplashSubcomponent;
import subcomponents.SuccessBookingSubcomponent;
import subcomponents.SuccessBuyCardSubcomponent;
import subcomponents.TaskSubcomponent;
import subcomponents.UserAddressesSubcomponent;
import subcomponents.VerifyPhoneNumberSubcomponent;
import subcomponents.WalletSubcomponent;
import subcomponents.WebViewSubcomponent;
import success.SuccessBookingViewModel;
import success_booking.SuccessBookingViewModel_Factory;
import task.TaskFragment;
import task.TaskFragment_MembersInjector;
import task.TaskViewModel;
import task.TaskViewModel_Factory;
import user_addresses.AddressesViewModel_Factory;
import verify_phone_number.VerifyPhoneNumberViewModel_Factory;
import wallet.WalletViewModel_Factory;
import web_view.WebViewViewModel;
import web_view.WebViewViewModel_Factory;
import working_times.ProviderWorkingTimesViewModel;
import working_times.ProviderWorkingTimesViewModel_Factory;

/**
 * Dagger component wiring the injection of activities, fragments and view models.
 */
public final class AppComponent implements AppGraph {
    /**
     * Receives one fresh instance of each module from Builder.build(), together with the
     * application and context. Both init passes get every argument as a parameter, so neither
     * reads a module from a field, and only appModule outlives the constructor as a field. When
     * the body returns, every provider field has been assigned. That covers all the fields read by
     * the injectors, the dispatcher map and the public methods.
     */
    private AppComponent(AppModule appModule, PreferencesModule preferencesModule, ServicesModule servicesModule
            , RetrofitModule retrofitModule, ClientModule clientModule
            , HelpersModule helpersModule, AnalyticsModule analyticsModule
            , MyApplication application, Context context) {

        this.appModule = appModule;
        // This pass must run first. Besides the 53 screen factory providers, it assigns the chain
        // from contextProvider down to walletServicesProvider. initViewModelFactories reads
        // several of those fields, for example walletServicesProvider,
        // createBookingRepositoryProvider, bookingRepositoryProvider and retrofitProvider. Running
        // the two passes in the other order would hand those factories null providers, and the
        // failure would only show when something later called get() on them.
        initActivityFactories(appModule, preferencesModule, servicesModule, retrofitModule
                , clientModule, helpersModule, analyticsModule, application, context);
        // Finishes the graph: walletRepositoryProvider and the later view model providers, then
        // the 51-entry view model map, then viewModelFactoryProvider and dialogHelperProvider.
        // Every injector dereferences at least viewModelFactoryProvider, so no screen may be
        // injected until this call has returned.
        initViewModelFactories(appModule, preferencesModule, servicesModule, retrofitModule
                , clientModule, helpersModule, analyticsModule, application, context);

    }

    /**
     * Each call returns a new Builder. Each build() on it makes a new, independent AppComponent
     * whose DoubleCheck providers hold their own single instances, so two components never share
     * an OkHttpClient, Retrofit or AppPreferences object.
     */
    public static AppGraph.Builder builder() {
        return new Builder();
    }

    /**
     * Kept for the component's lifetime only so that the two injectRepository overloads can call
     * AppModule_ProvideDisposableFactory.provideDisposable(appModule) directly. No other member
     * reads this field; both init passes receive the module as a parameter instead.
     */
    private final AppModule appModule;
    /**
     * Self-reference that the anonymous Provider classes in initActivityFactories pass to each
     * screen Factory. Inside those anonymous classes, this would mean the Provider itself, so the
     * field is needed. As a field initializer it is set before the constructor body runs, so it
     * already holds the component when those providers are created.
     */
    private final AppComponent component = this;


    /**
     * Collects the two required inputs. Each setter rejects null at once through
     * Preconditions.checkNotNull, which throws NullPointerException. build() reports a setter that
     * was never called as an IllegalStateException from checkBuilderRequirement, so both faults
     * surface before any provider is created.
     */
    private static final class Builder implements AppGraph.Builder {
        /**
         * Both fields stay null until their setter runs. build() passes them on only after
         * checkBuilderRequirement has confirmed that each one is set.
         */
        private Context context;
        private MyApplication application;

        @Override
        public Builder application(MyApplication application) {
            // A second call replaces the earlier value, so the last non-null application given is
            // the one that build() hands to the constructor.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder context(Context context) {
            // The context given here becomes contextProvider. It is therefore the one object
            // behind both SharedPreferences providers, the ResourceProvider and the DialogHelper.
            // As with application(...), a later call replaces an earlier one.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public AppGraph build() {
            // The checks run in this order, so when neither setter was called, the
            // IllegalStateException names MyApplication rather than Context. Only after both pass
            // are the modules created.
            Preconditions.checkBuilderRequirement(this.application, MyApplication.class);
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // Seven module objects are created fresh on every build(). Components from separate
            // builds therefore share no module state and no DoubleCheck singletons: each has its
            // own client, Retrofit, services and preferences.
            return new AppComponent(new AppModule(), new PreferencesModule(), new ServicesModule()
                    , new RetrofitModule(), new ClientModule(), new HelpersModule()
                    , new AnalyticsModule(), application, context);
        }
    }

    /**
     * Provider of the Factory for OptionsDialogFragment, the last of the 53 entries in
     * activityInjectorMap. Its get() returns a new OptionsDialogFactory every time, and nothing is
     * cached between lookups.
     */
    private Provider<OptionsDialogSubcomponent.Factory> optionsDialogFactory;

    /**
     * Holds only the component, so making a new one per lookup costs one small object. create(...)
     * binds a fresh OptionsDialogInjector to this component for a single fragment.
     */
    private static final class OptionsDialogFactory implements OptionsDialogSubcomponent.Factory {
        private final AppComponent component;

        private OptionsDialogFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public OptionsDialogSubcomponent create(OptionsDialogFragment fragment) {
            // A null fragment fails here with NullPointerException, and no injector is built.
            // Every Factory.create in this component carries the same check before constructing
            // its injector.
            Preconditions.checkNotNull(fragment);
            return new OptionsDialogInjector(component, fragment);
        }
    }

    /**
     * The fragment passed to the constructor is not kept. inject(...) injects whichever instance it is
     * handed.
     */
    private static final class OptionsDialogInjector implements OptionsDialogSubcomponent {
        /**
         * The injector's only link to the graph. Every injected value is read from the component's
         * provider fields when inject(...) runs, not when the injector is constructed.
         */
        private final AppComponent component;


        private OptionsDialogInjector(AppComponent component, OptionsDialogFragment fragment) {
            this.component = component;
        }

        private OptionsDialogFragment injectMembers(OptionsDialogFragment fragment) {
            // This dialog fragment gets only the ViewModelFactory, set through the
            // BaseDialogFragment injector rather than the BaseFragment or BaseActivity one. It
            // receives no DialogHelper and no AppPreferences. viewModelFactoryProvider is
            // DoubleCheck-wrapped, so this is the very ViewModelFactory that every activity and
            // fragment receives.
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(OptionsDialogFragment fragment) {
            // The instance that injectMembers returns is discarded. Injection works entirely by
            // setting fields on the fragment passed in.
            injectMembers(fragment);
        }
    }

    /**
     * Builds a new dispatcher from a freshly built class-keyed map and an empty string-keyed map,
     * so only the class entries can ever match. injectMyApplication calls it, so each
     * inject(MyApplication) creates a separate dispatcher, yet every one of them points at the
     * same provider fields and therefore behaves identically.
     */
    private DispatchingAndroidInjector<Object> createInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Builds the class-to-factory map the dispatcher searches. Its values are the provider fields
     * themselves, so no Factory exists until a screen of that class is injected. For example,
     * injecting a WalletActivity finds walletFactory, whose get() makes a WalletFactory. Its
     * create(activity) makes a WalletInjector, and inject(activity) sets the two BaseActivity
     * members. A class with no entry here has no injector in this component. The map holds
     * whatever each field contains when this method runs, so it must run after
     * initActivityFactories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // 53 is the number of entries chained below: 43 activities and 10 fragments, counting
        // OptionsDialogFragment. Each value goes through a raw (Provider) cast, which removes the
        // generic check. A key class paired with another screen's factory field would therefore
        // still compile, so each key must sit next to its own factory.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(53)
                .put(SplashActivity.class, (Provider) splashFactory)
                .put(ChangeCityActivity.class, (Provider) changeCityFactory)
                .put(ChangeLanguageActivity.class, (Provider) changeLanguageFactory)
                .put(SignUpActivity.class, (Provider) signUpFactory)
                .put(SignInActivity.class, (Provider) signInFactory)
                .put(VerifyPhoneNumberActivity.class, (Provider) verifyPhoneNumberFactory)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordFactory)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordFactory)
                .put(HomeActivity.class, (Provider) homeFactory)
                .put(EditProfileActivity.class, (Provider) editProfileFactory)
                .put(ChangePasswordActivity.class, (Provider) changePasswordFactory)
                .put(FavouritesTabsActivity.class, (Provider) favouritesTabsFactory)
                .put(WebViewActivity.class, (Provider) webViewFactory)
                .put(HTMLViewerActivity.class, (Provider) htmlViewerFactory)
                .put(AboutActivity.class, (Provider) aboutFactory)
                .put(AppFeedbackActivity.class, (Provider) appFeedbackFactory)
                .put(ContactUsActivity.class, (Provider) contactUsFactory)
                .put(BranchActivity.class, (Provider) branchFactory)
                .put(GallerySliderActivity.class, (Provider) gallerySliderFactory)
                .put(CancelBookingActivity.class, (Provider) cancelBookingFactory)
                .put(ShowSuccessMessageActivity.class, (Provider) showSuccessMessageFactory)
                .put(RateBookingActivity.class, (Provider) rateBookingFactory)
                .put(ProviderDetailsActivity.class, (Provider) providerDetailsFactory)
                .put(ProviderWorkingTimesActivity.class, (Provider) providerWorkingTimesFactory)
                .put(BookingDetailsActivity.class, (Provider) bookingDetailsFactory)
                .put(ReportBookingActivity.class, (Provider) reportBookingFactory)
                .put(ServiceDetailsActivity.class, (Provider) serviceDetailsFactory)
                .put(BookingStepOneActivity.class, (Provider) bookingStepOneFactory)
                .put(BookingStepTwoActivity.class, (Provider) bookingStepTwoFactory)
                .put(ProviderReviewsActivity.class, (Provider) providerReviewsFactory)
                .put(PackageDetailsActivity.class, (Provider) packageDetailsFactory)
                .put(UserAddressesActivity.class, (Provider) userAddressesFactory)
                .put(AddNewAddressActivity.class, (Provider) addNewAddressFactory)
                .put(SelectAddressLocationActivity.class, (Provider) selectAddressLocationFactory)
                .put(SuccessBookingActivity.class, (Provider) successBookingFactory)
                .put(WalletActivity.class, (Provider) walletFactory)
                .put(InvoicesActivity.class, (Provider) invoicesFactory)
                .put(InvoicesDetailActivity.class, (Provider) invoicesDetailFactory)
                .put(GiftCardsActivity.class, (Provider) giftCardsFactory)
                .put(CheckoutCardActivity.class, (Provider) checkoutCardFactory)
                .put(MyPurchaseActivity.class, (Provider) myPurchaseFactory)
                .put(PurchaseDetailsActivity.class, (Provider) purchaseDetailsFactory)
                .put(SuccessBuyCardActivity.class, (Provider) successBuyCardFactory)
                .put(HomeFragment.class, (Provider) homeFragmentFactory)
                .put(BookingFragment.class, (Provider) bookingFragmentFactory)
                .put(HomeSearchFragment.class, (Provider) homeSearchFactory)
                .put(ProviderCarouselFragment.class, (Provider) providerCarouselFactory)
                .put(ProfileFragment.class, (Provider) profileFactory)
                .put(OrderFragment.class, (Provider) orderFactory)
                .put(NotificationFragment.class, (Provider) notificationFactory)
                .put(TaskFragment.class, (Provider) taskFactory)
                .put(PaymentFragment.class, (Provider) paymentFactory)
                .put(OptionsDialogFragment.class, (Provider) optionsDialogFactory)
                .build();
    }

    /**
     * First constructor pass. The upper block gives each of the 53 screen factory fields an
     * anonymous Provider. The lower block builds the shared context, preference, HTTP and service
     * providers, then the first repositories and view model providers. initViewModelFactories
     * reads fields assigned here, which is why the constructor calls this method first.
     */
    private void initActivityFactories(AppModule appModule, PreferencesModule preferencesModule
            , ServicesModule servicesModule, RetrofitModule retrofitModule
            , ClientModule clientModule, HelpersModule helpersModule
            , AnalyticsModule analyticsModule, MyApplication application, Context context) {
        // Like each of the 53 providers in this block, it returns a new Factory on every get() and
        // keeps no state besides the captured component. None of them is DoubleCheck-wrapped, so
        // repeated lookups give separate but equivalent Factory objects. The component field is
        // used rather than this, because inside the anonymous class this would mean the Provider.
        this.splashFactory = new Provider<SplashSubcomponent.Factory>() {
            @Override
            public SplashSubcomponent.Factory get() {
                return new SplashFactory(component);
            }
        };
        this.changeCityFactory = new Provider<ChangeCitySubcomponent.Factory>() {
            @Override
            public ChangeCitySubcomponent.Factory get() {
                return new ChangeCityFactory(component);
            }
        };
        this.changeLanguageFactory = new Provider<ChangeLanguageSubcomponent.Factory>() {
            @Override
            public ChangeLanguageSubcomponent.Factory get() {
                return new ChangeLanguageFactory(component);
            }
        };
        this.signUpFactory = new Provider<SignUpSubcomponent.Factory>() {
            @Override
            public SignUpSubcomponent.Factory get() {
                return new SignUpFactory(component);
            }
        };
        this.signInFactory = new Provider<SignInSubcomponent.Factory>() {
            @Override
            public SignInSubcomponent.Factory get() {
                return new SignInFactory(component);
            }
        };
        this.verifyPhoneNumberFactory = new Provider<VerifyPhoneNumberSubcomponent.Factory>() {
            @Override
            public VerifyPhoneNumberSubcomponent.Factory get() {
                return new VerifyPhoneNumberFactory(component);
            }
        };
        this.forgotPasswordFactory = new Provider<ForgotPasswordSubcomponent.Factory>() {
            @Override
            public ForgotPasswordSubcomponent.Factory get() {
                return new ForgotPasswordFactory(component);
            }
        };
        this.resetPasswordFactory = new Provider<ResetPasswordSubcomponent.Factory>() {
            @Override
            public ResetPasswordSubcomponent.Factory get() {
                return new ResetPasswordFactory(component);
            }
        };
        this.homeFactory = new Provider<HomeSubcomponent.Factory>() {
            @Override
            public HomeSubcomponent.Factory get() {
                return new HomeFactory(component);
            }
        };
        this.editProfileFactory = new Provider<EditProfileSubcomponent.Factory>() {
            @Override
            public EditProfileSubcomponent.Factory get() {
                return new EditProfileFactory(component);
            }
        };
        this.changePasswordFactory = new Provider<ChangePasswordSubcomponent.Factory>() {
            @Override
            public ChangePasswordSubcomponent.Factory get() {
                return new ChangePasswordFactory(component);
            }
        };
        this.favouritesTabsFactory = new Provider<FavouritesTabsSubcomponent.Factory>() {
            @Override
            public FavouritesTabsSubcomponent.Factory get() {
                return new FavouritesTabsFactory(component);
            }
        };
        this.webViewFactory = new Provider<WebViewSubcomponent.Factory>() {
            @Override
            public WebViewSubcomponent.Factory get() {
                return new WebViewFactory(component);
            }
        };
        // The field and subcomponent are spelt HtmlViewer, while the Factory, Injector and
        // activity classes are spelt HTMLViewer. activityInjectorMap keys HTMLViewerActivity.class
        // to this field, so a search for one spelling will miss half of the wiring.
        this.htmlViewerFactory = new Provider<HtmlViewerSubcomponent.Factory>() {
            @Override
            public HtmlViewerSubcomponent.Factory get() {
                return new HTMLViewerFactory(component);
            }
        };
        this.aboutFactory = new Provider<AboutSubcomponent.Factory>() {
            @Override
            public AboutSubcomponent.Factory get() {
                return new AboutFactory(component);
            }
        };
        this.appFeedbackFactory = new Provider<AppFeedbackSubcomponent.Factory>() {
            @Override
            public AppFeedbackSubcomponent.Factory get() {
                return new AppFeedbackFactory(component);
            }
        };
        this.contactUsFactory = new Provider<ContactUsSubcomponent.Factory>() {
            @Override
            public ContactUsSubcomponent.Factory get() {
                return new ContactUsFactory(component);
            }
        };
        this.branchFactory = new Provider<BranchSubcomponent.Factory>() {
            @Override
            public BranchSubcomponent.Factory get() {
                return new BranchFactory(component);
            }
        };
        this.gallerySliderFactory = new Provider<GallerySliderSubcomponent.Factory>() {
            @Override
            public GallerySliderSubcomponent.Factory get() {
                return new GallerySliderFactory(component);
            }
        };
        this.cancelBookingFactory = new Provider<CancelBookingSubcomponent.Factory>() {
            @Override
            public CancelBookingSubcomponent.Factory get() {
                return new CancelBookingFactory(component);
            }
        };
        this.showSuccessMessageFactory = new Provider<ShowSuccessMessageSubcomponent.Factory>() {
            @Override
            public ShowSuccessMessageSubcomponent.Factory get() {
                return new ShowSuccessMessageFactory(component);
            }
        };
        this.rateBookingFactory = new Provider<RateBookingSubcomponent.Factory>() {
            @Override
            public RateBookingSubcomponent.Factory get() {
                return new RateBookingFactory(component);
            }
        };
        this.providerDetailsFactory = new Provider<ProviderDetailsSubcomponent.Factory>() {
            @Override
            public ProviderDetailsSubcomponent.Factory get() {
                return new ProviderDetailsFactory(component);
            }
        };
        this.providerWorkingTimesFactory = new Provider<ProviderWorkingTimesSubcomponent.Factory>() {
            @Override
            public ProviderWorkingTimesSubcomponent.Factory get() {
                return new ProviderWorkingTimesFactory(component);
            }
        };
        this.bookingDetailsFactory = new Provider<BookingDetailsSubcomponent.Factory>() {
            @Override
            public BookingDetailsSubcomponent.Factory get() {
                return new BookingDetailsFactory(component);
            }
        };
        this.reportBookingFactory = new Provider<ReportBookingSubcomponent.Factory>() {
            @Override
            public ReportBookingSubcomponent.Factory get() {
                return new ReportBookingFactory(component);
            }
        };
        this.serviceDetailsFactory = new Provider<ServiceDetailsSubcomponent.Factory>() {
            @Override
            public ServiceDetailsSubcomponent.Factory get() {
                return new ServiceDetailsFactory(component);
            }
        };
        this.bookingStepOneFactory = new Provider<BookingStepOneSubcomponent.Factory>() {
            @Override
            public BookingStepOneSubcomponent.Factory get() {
                return new BookingStepOneFactory(component);
            }
        };
        this.bookingStepTwoFactory = new Provider<BookingStepTwoSubcomponent.Factory>() {
            @Override
            public BookingStepTwoSubcomponent.Factory get() {
                return new BookingStepTwoFactory(component);
            }
        };
        this.providerReviewsFactory = new Provider<ProviderReviewsSubcomponent.Factory>() {
            @Override
            public ProviderReviewsSubcomponent.Factory get() {
                return new ProviderReviewsFactory(component);
            }
        };
        this.packageDetailsFactory = new Provider<PackageDetailsSubcomponent.Factory>() {
            @Override
            public PackageDetailsSubcomponent.Factory get() {
                return new PackageDetailsFactory(component);
            }
        };
        this.userAddressesFactory = new Provider<UserAddressesSubcomponent.Factory>() {
            @Override
            public UserAddressesSubcomponent.Factory get() {
                return new UserAddressesFactory(component);
            }
        };
        this.addNewAddressFactory = new Provider<AddNewAddressSubcomponent.Factory>() {
            @Override
            public AddNewAddressSubcomponent.Factory get() {
                return new AddNewAddressFactory(component);
            }
        };
        this.selectAddressLocationFactory = new Provider<SelectAddressLocationSubcomponent.Factory>() {
            @Override
            public SelectAddressLocationSubcomponent.Factory get() {
                return new SelectAddressLocationFactory(component);
            }
        };
        this.successBookingFactory = new Provider<SuccessBookingSubcomponent.Factory>() {
            @Override
            public SuccessBookingSubcomponent.Factory get() {
                return new SuccessBookingFactory(component);
            }
        };
        this.walletFactory = new Provider<WalletSubcomponent.Factory>() {
            @Override
            public WalletSubcomponent.Factory get() {
                return new WalletFactory(component);
            }
        };
        this.invoicesFactory = new Provider<InvoicesSubcomponent.Factory>() {
            @Override
            public InvoicesSubcomponent.Factory get() {
                return new InvoicesFactory(component);
            }
        };
        this.invoicesDetailFactory = new Provider<InvoicesDetailSubcomponent.Factory>() {
            @Override
            public InvoicesDetailSubcomponent.Factory get() {
                return new InvoicesDetailFactory(component);
            }
        };
        this.giftCardsFactory = new Provider<GiftCardsSubcomponent.Factory>() {
            @Override
            public GiftCardsSubcomponent.Factory get() {
                return new GiftCardsFactory(component);
            }
        };
        this.checkoutCardFactory = new Provider<CheckoutCardSubcomponent.Factory>() {
            @Override
            public CheckoutCardSubcomponent.Factory get() {
                return new CheckoutCardFactory(component);
            }
        };
        this.myPurchaseFactory = new Provider<MyPurchaseSubcomponent.Factory>() {
            @Override
            public MyPurchaseSubcomponent.Factory get() {
                return new MyPurchaseFactory(component);
            }
        };
        this.purchaseDetailsFactory = new Provider<PurchaseDetailsSubcomponent.Factory>() {
            @Override
            public PurchaseDetailsSubcomponent.Factory get() {
                return new PurchaseDetailsFactory(component);
            }
        };
        this.successBuyCardFactory = new Provider<SuccessBuyCardSubcomponent.Factory>() {
            @Override
            public SuccessBuyCardSubcomponent.Factory get() {
                return new SuccessBuyCardFactory(component);
            }
        };
        // From here to the end of this group, the providers serve fragments and dialog fragments
        // rather than activities. They still go into the single class-keyed map that
        // activityInjectorMap builds. Their injectors use BaseFragment or BaseDialogFragment
        // member injectors.
        this.homeFragmentFactory = new Provider<HomeFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentSubcomponent.Factory get() {
                return new HomeFragmentFactory(component);
            }
        };
        this.bookingFragmentFactory = new Provider<BookingFragmentSubcomponent.Factory>() {
            @Override
            public BookingFragmentSubcomponent.Factory get() {
                return new BookingFragmentFactory(component);
            }
        };
        this.homeSearchFactory = new Provider<HomeSearchSubcomponent.Factory>() {
            @Override
            public HomeSearchSubcomponent.Factory get() {
                return new HomeSearchFactory(component);
            }
        };
        this.providerCarouselFactory = new Provider<ProviderCarouselSubcomponent.Factory>() {
            @Override
            public ProviderCarouselSubcomponent.Factory get() {
                return new ProviderCarouselFactory(component);
            }
        };
        this.profileFactory = new Provider<ProfileSubcomponent.Factory>() {
            @Override
            public ProfileSubcomponent.Factory get() {
                return new ProfileFactory(component);
            }
        };
        this.orderFactory = new Provider<OrderSubcomponent.Factory>() {
            @Override
            public OrderSubcomponent.Factory get() {
                return new OrderFactory(component);
            }
        };
        this.notificationFactory = new Provider<NotificationSubcomponent.Factory>() {
            @Override
            public NotificationSubcomponent.Factory get() {
                return new NotificationFactory(component);
            }
        };
        this.taskFactory = new Provider<TaskSubcomponent.Factory>() {
            @Override
            public TaskSubcomponent.Factory get() {
                return new TaskFactory(component);
            }
        };
        this.paymentFactory = new Provider<PaymentSubcomponent.Factory>() {
            @Override
            public PaymentSubcomponent.Factory get() {
                return new PaymentFactory(component);
            }
        };
        this.optionsDialogFactory = new Provider<OptionsDialogSubcomponent.Factory>() {
            @Override
            public OptionsDialogSubcomponent.Factory get() {
                return new OptionsDialogFactory(component);
            }
        };
        // The assignments from here down must stay in dependency order, because each create call
        // reads the provider fields at that moment. The chain is: context, then the two
        // SharedPreferences providers and the resource provider, then appPreferences, then the
        // interceptor. The logging and language interceptors join it to build the client. Retrofit comes
        // from the client, each service from retrofit, the repositories from the services, and the
        // view models from the repositories. Moving a line above the line that assigns one of its
        // inputs passes null. For example, assigning retrofitProvider before clientProvider would
        // give the retrofit factory a null client provider.
        this.contextProvider = InstanceFactory.create(context);
        // Two SharedPreferences providers come from the same context through different
        // PreferencesModule methods. They are kept in separate fields because appPreferencesProvider
        // takes both of them as distinct arguments.
        this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(preferencesModule, contextProvider));
        this.appSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppSharedPreferencesFactory.create(preferencesModule, contextProvider));
        // ResourceProvider is read by AppPreferences, the language interceptor, AuthRepository and
        // ForgotPasswordViewModel. DoubleCheck makes all of them share one instance, built from
        // contextProvider on whichever get() comes first.
        this.resourceProvider = DoubleCheck.provider(HelpersModule_ProvideResourceProviderFactory.create(helpersModule, contextProvider));
        // Both SharedPreferences providers have the same type, so swapping the second and third
        // arguments would still compile but exchange the two stores. The order here must match the
        // parameter order of PreferencesModule_ProvideAppPreferencesFactory.create. AppPreferences
        // also needs resourceProvider, which is why that provider is assigned first.
        this.appPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideAppPreferencesFactory.create(preferencesModule, sharedPreferencesProvider, appSharedPreferencesProvider, resourceProvider));
        // Takes only the module, so its place in this chain is free. DoubleCheck gives one shared
        // AnalyticsTracker to MyApplication and to the nine screens that receive one: splash,
        // home, provider details, both booking steps, success booking, success buy card, the home
        // fragment and the order fragment.
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModule));
        // Built from appPreferencesProvider. Because both are DoubleCheck-wrapped, the interceptor
        // holds the same AppPreferences object that screens and repositories receive. The first
        // get() on this provider also builds AppPreferences, along with its SharedPreferences and
        // ResourceProvider inputs, if nothing else has asked for them yet.
        this.interceptorProvider = DoubleCheck.provider(ClientModule_ProvideInterceptorFactory.create(clientModule, appPreferencesProvider));
        // loggingInterceptorProvider and languageInterceptorProvider are the plain module factories, with no DoubleCheck.provider call
        // around them, unlike the providers on either side. The client factory on the line after
        // next receives them as they are.
        this.loggingInterceptorProvider = ClientModule_ProvideLoggingInterceptorFactory.create(clientModule);
        // Because these two factories are unscoped, their module methods run again on each get().
        // In this graph their only reader is the DoubleCheck client provider, which calls get() on
        // them only while building the client. So in practice each interceptor is created once per
        // component.
        this.languageInterceptorProvider = ClientModule_ProvideLanguageInterceptorFactory.create(clientModule, resourceProvider);
        // The client combines the interceptor, which itself depends on appPreferences, with the
        // logging and language interceptors. Retrofit is built only from this client on the next line, so every
        // service provider below shares this client setup.
        this.clientProvider = DoubleCheck.provider(ClientModule_ProvideClientFactory.create(clientModule, interceptorProvider, loggingInterceptorProvider, languageInterceptorProvider));
        // The first retrofitProvider.get() calls clientProvider.get(), which builds the client
        // from the three interceptors. Later calls return the cached Retrofit and never touch the
        // client again. Nine service providers take this same provider: eight in this method and
        // the search services in initViewModelFactories.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModule, clientProvider));
        // Each service provider is DoubleCheck-wrapped, so one object per service interface serves
        // every repository. The addresses and general services are created here. The others are
        // placed just before the first repository that needs them.
        this.addressesServicesProvider = DoubleCheck.provider(ServicesModule_ProvideAddressesServicesFactory.create(servicesModule, retrofitProvider));
        this.generalServicesProvider = DoubleCheck.provider(ServicesModule_ProvideGeneralServicesFactory.create(servicesModule, retrofitProvider));
        // disposableProvider is also the plain module factory, with no DoubleCheck.provider around it. Every
        // repository built below takes it as its last constructor input. The one exception is
        // injectRepository, which goes to the module directly.
        this.disposableProvider = AppModule_ProvideDisposableFactory.create(appModule);
        // Repositories are unscoped factories: every consumer's get() builds a new
        // GeneralRepository with its own disposableProvider.get() result, while the preferences
        // and services inside are shared singletons. Twelve view model providers across both
        // passes take this provider, among them sign-in, branch, provider details, booking step
        // two, gift cards, home fragment, provider carousel and task.
        this.generalRepositoryProvider = GeneralRepository_Factory.create(appPreferencesProvider, generalServicesProvider, disposableProvider);
        // View model providers are unscoped as well, so each get() makes a new ChangeCityViewModel
        // on a new GeneralRepository. Nothing in this graph keeps a view model instance between
        // requests.
        this.changeCityViewModelProvider = ChangeCityViewModel_Factory.create(generalRepositoryProvider);
        // Gets AppPreferences twice: directly, and inside its GeneralRepository. Both are the same
        // DoubleCheck instance, so the view model and its repository read and write one
        // preferences object.
        this.changeLanguageViewModelProvider = ChangeLanguageViewModel_Factory.create(appPreferencesProvider, generalRepositoryProvider);
        // AuthRepository is the only consumer of this service provider, so it is built immediately
        // before it.
        this.authServicesProvider = DoubleCheck.provider(ServicesModule_ProvideAuthServicesFactory.create(servicesModule, retrofitProvider));
        // The argument order follows the factory's create signature: services, preferences,
        // resource provider, disposable. The eight view model providers directly below and
        // AccountViewModel in initViewModelFactories build on it. Each of their get() calls makes
        // a separate AuthRepository.
        this.authRepositoryProvider = AuthRepository_Factory.create(authServicesProvider, appPreferencesProvider, resourceProvider, disposableProvider);
        // The only view model in this auth group that also takes a GeneralRepository, so one
        // SignInViewModel means two new repositories. Those are an AuthRepository and a
        // GeneralRepository, and both hold the shared AppPreferences.
        this.signInViewModelProvider = SignInViewModel_Factory.create(authRepositoryProvider, generalRepositoryProvider);
        this.verifyViewModelProvider = VerifyPhoneNumberViewModel_Factory.create(authRepositoryProvider);
        // Also receives the shared ResourceProvider, the same instance that AppPreferences and
        // AuthRepository were built with.
        this.forgotViewModelProvider = ForgotPasswordViewModel_Factory.create(authRepositoryProvider, resourceProvider);
        this.resetViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider);
        this.signUpViewModelProvider = SignUpViewModel_Factory.create(authRepositoryProvider);
        this.homeViewModelProvider = HomeViewModel_Factory.create(authRepositoryProvider);
        // Takes AppPreferences beside its AuthRepository. EditProfileActivity receives the same
        // AppPreferences object through its injector, so the screen and its view model see one
        // store.
        this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(authRepositoryProvider, appPreferencesProvider);
        this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authRepositoryProvider);
        // The field is named htmlViewModelProvider, though it provides HtmlViewerViewModel. The
        // view model map pairs it with HtmlViewerViewModel.class.
        this.htmlViewModelProvider = HtmlViewerViewModel_Factory.create(generalRepositoryProvider);
        this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(generalRepositoryProvider);
        this.branchViewModelProvider = BranchViewModel_Factory.create(generalRepositoryProvider);
        // The field name says booking, but the provider holds BookingDetailsServices.
        // BookingRepository is its only consumer.
        this.bookingServicesProvider = DoubleCheck.provider(ServicesModule_ProvideBookingDetailsServicesFactory.create(servicesModule, retrofitProvider));
        // Ten view model providers read this: cancel, rate, booking details, report, invoices,
        // invoice detail, purchases, home fragment, home search and the booking fragment's inline
        // entry in the map. Each of their get() calls builds a new BookingRepository over the
        // shared BookingDetailsServices.
        this.bookingRepositoryProvider = BookingRepository_Factory.create(bookingServicesProvider, appPreferencesProvider, disposableProvider);
        this.cancelBookingViewModelProvider = CancelBookingViewModel_Factory.create(bookingRepositoryProvider);
        // The arguments run preferences first, then the repository, matching
        // RateBookingViewModel_Factory.create. Since the two types differ, a swap would fail to
        // compile.
        this.rateBookingViewModelProvider = RateBookingViewModel_Factory.create(appPreferencesProvider, bookingRepositoryProvider);
        // ProviderServices is shared by the ProviderRepository, FavouriteRepository and
        // HomeRepository providers and by providerRepository(), all through this one DoubleCheck
        // instance.
        this.providerServicesProvider = DoubleCheck.provider(ServicesModule_ProvideProviderServicesFactory.create(servicesModule, retrofitProvider));
        // Takes four inputs here. providerRepository() passes only the first three to newInstance
        // and sets the disposable through injectRepository. Both paths produce a repository whose
        // services and preferences are the shared singletons.
        this.providerRepositoryProvider = ProviderRepository_Factory.create(appPreferencesProvider, providerServicesProvider, generalServicesProvider, disposableProvider);
        this.favouriteServicesProvider = DoubleCheck.provider(ServicesModule_ProvideFavouriteServicesFactory.create(servicesModule, retrofitProvider));
        // Needs two service interfaces, favourite and provider, so it comes after both service
        // providers exist. Its consumers are provider details, service details, the home fragment,
        // notifications and the favourites entry in the view model map.
        this.favouriteRepositoryProvider = FavouriteRepository_Factory.create(favouriteServicesProvider, providerServicesProvider, appPreferencesProvider, disposableProvider);
        // Four inputs, three of them repositories. Each ProviderDetailsViewModel therefore gets
        // new ProviderRepository, FavouriteRepository and GeneralRepository objects, all sharing
        // one AppPreferences and the same service singletons.
        this.providerDetailsViewModelProvider = ProviderDetailsViewModel_Factory.create(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider, generalRepositoryProvider);
        // Only the provider repository. It comes from the same provider that provider details
        // uses, but each view model gets its own instance.
        this.workingTimesViewModelProvider = ProviderWorkingTimesViewModel_Factory.create(providerRepositoryProvider);
        this.bookingDetailsViewModelProvider = BookingDetailsViewModel_Factory.create(bookingRepositoryProvider);
        this.reportBookingViewModelProvider = ReportBookingViewModel_Factory.create(bookingRepositoryProvider);
        // The same inputs as provider details minus the GeneralRepository, so one view model means
        // two new repositories.
        this.serviceDetailsViewModelProvider = ServiceDetailsViewModel_Factory.create(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider);
        // Only CreateBookingRepository uses this service provider.
        this.createBookingServicesProvider = DoubleCheck.provider(ServicesModule_ProvideCreateBookingServicesFactory.create(servicesModule, retrofitProvider));
        // Read by booking step one here, and by booking step two and checkout card in
        // initViewModelFactories. That second pass therefore depends on this assignment having
        // already happened.
        this.createBookingRepositoryProvider = CreateBookingRepository_Factory.create(createBookingServicesProvider, appPreferencesProvider, disposableProvider);
        // Step one needs only the create-booking repository. Step two, built later, also needs
        // general and wallet repositories, and the wallet repository provider does not exist yet
        // at this point.
        this.bookingStepOneViewModelProvider = BookingStepOneViewModel_Factory.create(createBookingRepositoryProvider);
        // The last assignment of this pass. walletRepositoryProvider, its only reader, is built
        // first thing in initViewModelFactories.
        this.walletServicesProvider = DoubleCheck.provider(ServicesModule_ProvideWalletServicesFactory.create(servicesModule, retrofitProvider));

    }

    @Override
    public void inject(MyApplication application) {
        // Sets the application's dispatcher, AppPreferences and AnalyticsTracker. Every call
        // builds a fresh dispatcher and map, so calling it again replaces the injector with an
        // equivalent one. The preferences and tracker are the same singletons each time.
        injectMyApplication(application);
    }

    /**
     * Returns a new AddressesRepository on every call, unlike the DoubleCheck services it is built
     * from. The instance comes from the two-argument newInstance and then gets its disposable
     * through injectRepository. addressesRepositoryProvider, by contrast, passes
     * disposableProvider to create as a third input.
     */
    @Override
    public AddressesRepository addressesRepository() {
        // Services first, then preferences, the order newInstance takes. Both get() calls return
        // component-wide singletons, so only the repository object itself is new.
        return injectRepository(AddressesRepository_Factory.newInstance(
                addressesServicesProvider.get(),
                appPreferencesProvider.get()));
    }

    /**
     * Returns a new ProviderRepository per call, built like addressesRepository(). It uses
     * newInstance with the shared preferences, provider services and general services, then sets
     * the disposable through injectRepository.
     */
    @Override
    public ProviderRepository providerRepository() {
        return injectRepository(ProviderRepository_Factory.newInstance(
                appPreferencesProvider.get(),
                providerServicesProvider.get(),
                generalServicesProvider.get()));
    }

    /**
     * Read only by activityInjectorMap under SplashActivity.class. Because it holds a Provider of
     * the Factory rather than a Factory, the map can be built without creating any Factory up
     * front.
     */
    private Provider<SplashSubcomponent.Factory> splashFactory;

    /**
     * Creates a SplashInjector for each activity passed in. The activity is handed through
     * Preconditions.checkNotNull before the injector is built.
     */
    private static final class SplashFactory implements SplashSubcomponent.Factory {
        private final AppComponent component;

        private SplashFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SplashSubcomponent create(SplashActivity activity) {
            // Rejects null with NullPointerException. The returned value is not used, since the
            // next line passes the same reference on.
            Preconditions.checkNotNull(activity);
            return new SplashInjector(component, activity);
        }
    }

    /**
     * Injector for SplashActivity. It keeps only the component, and every provider is read when
     * inject(...) runs.
     */
    private static final class SplashInjector implements SplashSubcomponent {
        private final AppComponent component;

        /**
         * The activity argument is not stored. Injection works on the instance given to inject(...),
         * which need not be the same object.
         */
        private SplashInjector(AppComponent component, SplashActivity activity) {
            this.component = component;
        }

        /**
         * Sets four members, base ones first. All four providers are DoubleCheck-wrapped, so every
         * SplashActivity gets the same ViewModelFactory, DialogHelper, AppPreferences and
         * AnalyticsTracker objects as the rest of the app.
         */
        private SplashActivity injectMembers(SplashActivity activity) {
            // viewModelFactoryProvider and dialogHelperProvider are assigned in
            // initViewModelFactories, after the provider that creates this injector. These reads
            // rely on injection happening only once the constructor has returned.
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            SplashActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            SplashActivity_MembersInjector.injectAnalyticsTracker(activity, this.component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * Read only by activityInjectorMap under ChangeCityActivity.class and assigned in the first
     * pass. Its get() makes a new ChangeCityFactory per lookup.
     */
    private Provider<ChangeCitySubcomponent.Factory> changeCityFactory;

    private static final class ChangeCityFactory implements ChangeCitySubcomponent.Factory {
        private final AppComponent component;

        private ChangeCityFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ChangeCitySubcomponent create(ChangeCityActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeCityInjector(component, activity);
        }
    }

    private static final class ChangeCityInjector implements ChangeCitySubcomponent {
        private final AppComponent component;

        private ChangeCityInjector(AppComponent component, ChangeCityActivity activity) {
            this.component = component;
        }

        /**
         * Three members: the two BaseActivity ones, then AppPreferences. This screen gets no
         * AnalyticsTracker.
         */
        private ChangeCityActivity injectMembers(ChangeCityActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            // The same AppPreferences object that ChangeCityViewModel reaches through its
            // GeneralRepository.
            ChangeCityActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(ChangeCityActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ChangeLanguageSubcomponent.Factory> changeLanguageFactory;

    private static final class ChangeLanguageFactory
            implements ChangeLanguageSubcomponent.Factory {
        private final AppComponent component;

        private ChangeLanguageFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ChangeLanguageSubcomponent create(ChangeLanguageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeLanguageInjector(component, activity);
        }
    }

    private static final class ChangeLanguageInjector implements ChangeLanguageSubcomponent {
        private final AppComponent component;

        private ChangeLanguageInjector(AppComponent component, ChangeLanguageActivity activity) {
            this.component = component;
        }

        /**
         * The same three members as ChangeCityActivity. ChangeLanguageViewModel also receives this
         * AppPreferences directly, so the activity and its view model share one object.
         */
        private ChangeLanguageActivity injectMembers(ChangeLanguageActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            ChangeLanguageActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(ChangeLanguageActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<SignUpSubcomponent.Factory> signUpFactory;

    private static final class SignUpFactory implements SignUpSubcomponent.Factory {
        private final AppComponent component;

        private SignUpFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SignUpSubcomponent create(SignUpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SignUpInjector(component, activity);
        }
    }

    private static final class SignUpInjector implements SignUpSubcomponent {
        private final AppComponent component;

        private SignUpInjector(AppComponent component, SignUpActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. This is the same object that AuthRepository, and so
         * SignUpViewModel, holds.
         */
        private SignUpActivity injectMembers(SignUpActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            SignUpActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(SignUpActivity activity) {
            injectMembers(activity);
        }
    }


    private Provider<SignInSubcomponent.Factory> signInFactory;

    private static final class SignInFactory implements SignInSubcomponent.Factory {
        private final AppComponent component;

        private SignInFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SignInSubcomponent create(SignInActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SignInInjector(component, activity);
        }
    }

    private static final class SignInInjector implements SignInSubcomponent {
        private final AppComponent component;

        private SignInInjector(AppComponent component, SignInActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair, ViewModelFactory and DialogHelper. Unlike SignUpActivity,
         * SignInActivity gets no AppPreferences from this injector.
         */
        private SignInActivity injectMembers(SignInActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(SignInActivity activity) {
            injectMembers(activity);
        }
    }


    private Provider<ForgotPasswordSubcomponent.Factory> forgotPasswordFactory;

    private static final class ForgotPasswordFactory implements ForgotPasswordSubcomponent.Factory {
        private final AppComponent component;

        private ForgotPasswordFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ForgotPasswordSubcomponent create(ForgotPasswordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ForgotPasswordInjector(component, activity);
        }
    }

    private static final class ForgotPasswordInjector implements ForgotPasswordSubcomponent {
        private final AppComponent component;

        private ForgotPasswordInjector(AppComponent component, ForgotPasswordActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. Among the five auth activities, only sign-up and
         * forgot-password receive it.
         */
        private ForgotPasswordActivity injectMembers(ForgotPasswordActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            ForgotPasswordActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<VerifyPhoneNumberSubcomponent.Factory> verifyPhoneNumberFactory;

    private static final class VerifyPhoneNumberFactory
            implements VerifyPhoneNumberSubcomponent.Factory {
        private final AppComponent component;

        private VerifyPhoneNumberFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public VerifyPhoneNumberSubcomponent create(VerifyPhoneNumberActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VerifyPhoneNumberInjector(component, activity);
        }
    }

    private static final class VerifyPhoneNumberInjector implements VerifyPhoneNumberSubcomponent {
        private final AppComponent component;

        private VerifyPhoneNumberInjector(AppComponent component, VerifyPhoneNumberActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. The verify, sign-in and reset screens share this shape.
         */
        private VerifyPhoneNumberActivity injectMembers(VerifyPhoneNumberActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(VerifyPhoneNumberActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ResetPasswordSubcomponent.Factory> resetPasswordFactory;

    private static final class ResetPasswordFactory implements ResetPasswordSubcomponent.Factory {
        private final AppComponent component;

        private ResetPasswordFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ResetPasswordSubcomponent create(ResetPasswordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ResetPasswordInjector(component, activity);
        }
    }

    private static final class ResetPasswordInjector implements ResetPasswordSubcomponent {
        private final AppComponent component;

        private ResetPasswordInjector(AppComponent component, ResetPasswordActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. ResetPasswordViewModel is an unscoped factory over AuthRepository,
         * so each view model built through the injected ViewModelFactory is new.
         */
        private ResetPasswordActivity injectMembers(ResetPasswordActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<HomeSubcomponent.Factory> homeFactory;

    private static final class HomeFactory implements HomeSubcomponent.Factory {
        private final AppComponent component;

        private HomeFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeSubcomponent create(HomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HomeInjector(component, activity);
        }
    }

    private static final class HomeInjector implements HomeSubcomponent {
        private final AppComponent component;

        private HomeInjector(AppComponent component, HomeActivity activity) {
            this.component = component;
        }

        /**
         * Four members, the same set as splash: the base pair, AppPreferences and
         * AnalyticsTracker. HomeViewModel, by contrast, is built only from an AuthRepository.
         */
        private HomeActivity injectMembers(HomeActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            HomeActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            HomeActivity_MembersInjector.injectAnalyticsTracker(activity, this.component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(HomeActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<EditProfileSubcomponent.Factory> editProfileFactory;

    private static final class EditProfileFactory implements EditProfileSubcomponent.Factory {
        private final AppComponent component;

        private EditProfileFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public EditProfileSubcomponent create(EditProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EditProfileInjector(component, activity);
        }
    }

    private static final class EditProfileInjector implements EditProfileSubcomponent {
        private final AppComponent component;

        private EditProfileInjector(AppComponent component, EditProfileActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. EditProfileViewModel also takes AppPreferences
         * directly, so the activity and view model share one object.
         */
        private EditProfileActivity injectMembers(EditProfileActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            EditProfileActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ChangePasswordSubcomponent.Factory> changePasswordFactory;

    private static final class ChangePasswordFactory implements ChangePasswordSubcomponent.Factory {
        private final AppComponent component;

        private ChangePasswordFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ChangePasswordSubcomponent create(ChangePasswordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangePasswordInjector(component, activity);
        }
    }

    private static final class ChangePasswordInjector implements ChangePasswordSubcomponent {
        private final AppComponent component;

        private ChangePasswordInjector(AppComponent component, ChangePasswordActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair, although the edit-profile screen in the enclosing package also gets
         * AppPreferences.
         */
        private ChangePasswordActivity injectMembers(ChangePasswordActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<FavouritesTabsSubcomponent.Factory> favouritesTabsFactory;

    private static final class FavouritesTabsFactory implements FavouritesTabsSubcomponent.Factory {
        private final AppComponent component;

        private FavouritesTabsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public FavouritesTabsSubcomponent create(FavouritesTabsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FavouritesTabsInjector(component, activity);
        }
    }

    private static final class FavouritesTabsInjector implements FavouritesTabsSubcomponent {
        private final AppComponent component;

        private FavouritesTabsInjector(AppComponent component, FavouritesTabsActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. The favourites view model is mapped in initViewModelFactories with
         * an inline factory over FavouriteRepository rather than a stored field.
         */
        private FavouritesTabsActivity injectMembers(FavouritesTabsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(FavouritesTabsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<AboutSubcomponent.Factory> aboutFactory;

    private static final class AboutFactory implements AboutSubcomponent.Factory {
        private final AppComponent component;

        private AboutFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AboutSubcomponent create(AboutActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AboutInjector(component, activity);
        }
    }

    private static final class AboutInjector implements AboutSubcomponent {
        private final AppComponent component;

        private AboutInjector(AppComponent component, AboutActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. AboutViewModel takes no inputs and is mapped with an inline factory.
         */
        private AboutActivity injectMembers(AboutActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(AboutActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<AppFeedbackSubcomponent.Factory> appFeedbackFactory;

    private static final class AppFeedbackFactory implements AppFeedbackSubcomponent.Factory {
        private final AppComponent component;

        private AppFeedbackFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppFeedbackSubcomponent create(AppFeedbackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppFeedbackInjector(component, activity);
        }
    }

    private static final class AppFeedbackInjector implements AppFeedbackSubcomponent {
        private final AppComponent component;

        private AppFeedbackInjector(AppComponent component, AppFeedbackActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences, although AppFeedbackViewModel itself takes no inputs.
         */
        private AppFeedbackActivity injectMembers(AppFeedbackActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            AppFeedbackActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(AppFeedbackActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ContactUsSubcomponent.Factory> contactUsFactory;

    private static final class ContactUsFactory implements ContactUsSubcomponent.Factory {
        private final AppComponent component;

        private ContactUsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ContactUsSubcomponent create(ContactUsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ContactUsInjector(component, activity);
        }
    }

    private static final class ContactUsInjector implements ContactUsSubcomponent {
        private final AppComponent component;

        private ContactUsInjector(AppComponent component, ContactUsActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. Its view model gets a GeneralRepository.
         */
        private ContactUsActivity injectMembers(ContactUsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ContactUsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<BranchSubcomponent.Factory> branchFactory;

    private static final class BranchFactory implements BranchSubcomponent.Factory {
        private final AppComponent component;

        private BranchFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public BranchSubcomponent create(BranchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BranchInjector(component, activity);
        }
    }

    private static final class BranchInjector implements BranchSubcomponent {
        private final AppComponent component;

        private BranchInjector(AppComponent component, BranchActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. BranchViewModel is built on a GeneralRepository.
         */
        private BranchActivity injectMembers(BranchActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            BranchActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(BranchActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<GallerySliderSubcomponent.Factory> gallerySliderFactory;

    private static final class GallerySliderFactory implements GallerySliderSubcomponent.Factory {
        private final AppComponent component;

        private GallerySliderFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public GallerySliderSubcomponent create(GallerySliderActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GallerySliderInjector(component, activity);
        }
    }

    private static final class GallerySliderInjector implements GallerySliderSubcomponent {
        private final AppComponent component;

        private GallerySliderInjector(AppComponent component, GallerySliderActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. GallerySliderViewModel has no inputs and is mapped inline.
         */
        private GallerySliderActivity injectMembers(GallerySliderActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(GallerySliderActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<CancelBookingSubcomponent.Factory> cancelBookingFactory;

    private static final class CancelBookingFactory implements CancelBookingSubcomponent.Factory {
        private final AppComponent component;

        private CancelBookingFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public CancelBookingSubcomponent create(CancelBookingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CancelBookingInjector(component, activity);
        }
    }

    private static final class CancelBookingInjector implements CancelBookingSubcomponent {
        private final AppComponent component;

        private CancelBookingInjector(AppComponent component, CancelBookingActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. CancelBookingViewModel takes one BookingRepository.
         */
        private CancelBookingActivity injectMembers(CancelBookingActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(CancelBookingActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ShowSuccessMessageSubcomponent.Factory> showSuccessMessageFactory;

    private static final class ShowSuccessMessageFactory
            implements ShowSuccessMessageSubcomponent.Factory {
        private final AppComponent component;

        private ShowSuccessMessageFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ShowSuccessMessageSubcomponent create(ShowSuccessMessageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ShowSuccessMessageInjector(component, activity);
        }
    }

    private static final class ShowSuccessMessageInjector
            implements ShowSuccessMessageSubcomponent {
        private final AppComponent component;

        private ShowSuccessMessageInjector(AppComponent component, ShowSuccessMessageActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. ShowSuccessMessageViewModel takes no inputs and is mapped inline.
         */
        private ShowSuccessMessageActivity injectMembers(ShowSuccessMessageActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ShowSuccessMessageActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<RateBookingSubcomponent.Factory> rateBookingFactory;

    private static final class RateBookingFactory implements RateBookingSubcomponent.Factory {
        private final AppComponent component;

        private RateBookingFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public RateBookingSubcomponent create(RateBookingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RateBookingInjector(component, activity);
        }
    }


    private static final class RateBookingInjector implements RateBookingSubcomponent {
        private final AppComponent component;

        private RateBookingInjector(AppComponent component, RateBookingActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair, although RateBookingViewModel takes AppPreferences directly.
         */
        private RateBookingActivity injectMembers(RateBookingActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(RateBookingActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<WebViewSubcomponent.Factory> webViewFactory;

    private static final class WebViewFactory implements WebViewSubcomponent.Factory {
        private final AppComponent component;

        private WebViewFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public WebViewSubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewInjector(component, activity);
        }
    }


    private static final class WebViewInjector implements WebViewSubcomponent {
        private final AppComponent component;

        private WebViewInjector(AppComponent component, WebViewActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. WebViewViewModel has no inputs and is mapped inline.
         */
        private WebViewActivity injectMembers(WebViewActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<HtmlViewerSubcomponent.Factory> htmlViewerFactory;

    private static final class HTMLViewerFactory implements HtmlViewerSubcomponent.Factory {
        private final AppComponent component;

        private HTMLViewerFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public HtmlViewerSubcomponent create(HTMLViewerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HTMLViewerInjector(component, activity);
        }
    }

    private static final class HTMLViewerInjector implements HtmlViewerSubcomponent {
        private final AppComponent component;

        private HTMLViewerInjector(AppComponent component, HTMLViewerActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. HtmlViewerViewModel is built on a GeneralRepository.
         */
        private HTMLViewerActivity injectMembers(HTMLViewerActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(HTMLViewerActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ProviderDetailsSubcomponent.Factory> providerDetailsFactory;
    /**
     * Wraps the Builder's context with InstanceFactory, so every get() returns that same object
     * without any DoubleCheck.
     */
    private Provider<Context> contextProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SharedPreferences> appSharedPreferencesProvider;
    private Provider<ResourceProvider> resourceProvider;
    /**
     * The central shared object. It is read by the interceptor, all nine repository providers,
     * several view models, MyApplication and most injectors. DoubleCheck wrapping makes it one
     * instance per component.
     */
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<Interceptor> interceptorProvider;
    /**
     * Typed as HttpLoggingInterceptor, unlike the two Interceptor fields around it. Each one feeds
     * its own parameter of the client factory.
     */
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private Provider<Interceptor> languageInterceptorProvider;
    /**
     * One OkHttpClient per component, read only by retrofitProvider's factory.
     */
    private Provider<OkHttpClient> clientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AddressesServices> addressesServicesProvider;
    private Provider<GeneralServices> generalServicesProvider;
    /**
     * An unscoped provider of CompositeDisposable. Each get() runs the module method again, once
     * for every repository built from a provider in this component.
     */
    private Provider<CompositeDisposable> disposableProvider;
    private Provider<GeneralRepository> generalRepositoryProvider;
    private Provider<ChangeCityViewModel> changeCityViewModelProvider;
    private Provider<ChangeLanguageViewModel> changeLanguageViewModelProvider;
    private Provider<AuthServices> authServicesProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<SignInViewModel> signInViewModelProvider;
    private Provider<VerifyPhoneNumberViewModel> verifyViewModelProvider;
    private Provider<ForgotPasswordViewModel> forgotViewModelProvider;
    private Provider<ResetPasswordViewModel> resetViewModelProvider;
    private Provider<SignUpViewModel> signUpViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<EditProfileViewModel> editProfileViewModelProvider;
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    private Provider<HtmlViewerViewModel> htmlViewModelProvider;
    private Provider<ContactUsViewModel> contactUsViewModelProvider;
    private Provider<BranchViewModel> branchViewModelProvider;
    private Provider<BookingDetailsServices> bookingServicesProvider;
    private Provider<BookingRepository> bookingRepositoryProvider;
    private Provider<CancelBookingViewModel> cancelBookingViewModelProvider;
    private Provider<RateBookingViewModel> rateBookingViewModelProvider;
    private Provider<ProviderServices> providerServicesProvider;
    private Provider<ProviderRepository> providerRepositoryProvider;
    private Provider<FavouriteServices> favouriteServicesProvider;
    private Provider<FavouriteRepository> favouriteRepositoryProvider;
    private Provider<ProviderDetailsViewModel> providerDetailsViewModelProvider;
    private Provider<ProviderWorkingTimesViewModel> workingTimesViewModelProvider;
    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;
    private Provider<ReportBookingViewModel> reportBookingViewModelProvider;
    private Provider<ServiceDetailsViewModel> serviceDetailsViewModelProvider;
    private Provider<CreateBookingServices> createBookingServicesProvider;
    private Provider<CreateBookingRepository> createBookingRepositoryProvider;
    private Provider<BookingStepOneViewModel> bookingStepOneViewModelProvider;
    private Provider<WalletServices> walletServicesProvider;
    /**
     * Declared with the first-pass fields but assigned at the start of initViewModelFactories,
     * together with the two view model providers below it.
     */
    private Provider<WalletRepository> walletRepositoryProvider;
    private Provider<BookingStepTwoViewModel> bookingStepTwoViewModelProvider;
    private Provider<ProviderReviewsViewModel> providerReviewsViewModelProvider;

    private static final class ProviderDetailsFactory implements ProviderDetailsSubcomponent.Factory {
        private final AppComponent component;

        private ProviderDetailsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderDetailsSubcomponent create(ProviderDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProviderDetailsInjector(component, activity);
        }
    }

    private static final class ProviderDetailsInjector implements ProviderDetailsSubcomponent {
        private final AppComponent component;

        private ProviderDetailsInjector(AppComponent component, ProviderDetailsActivity activity) {
            this.component = component;
        }

        /**
         * The same four members as splash and home: the base pair, AppPreferences and
         * AnalyticsTracker.
         */
        private ProviderDetailsActivity injectMembers(ProviderDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, this.component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, this.component.dialogHelperProvider.get());
            ProviderDetailsActivity_MembersInjector.injectAppPreferences(activity, this.component.appPreferencesProvider.get());
            ProviderDetailsActivity_MembersInjector.injectAnalyticsTracker(activity, this.component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(ProviderDetailsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ProviderWorkingTimesSubcomponent.Factory> providerWorkingTimesFactory;

    private static final class ProviderWorkingTimesFactory
            implements ProviderWorkingTimesSubcomponent.Factory {
        private final AppComponent component;

        private ProviderWorkingTimesFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderWorkingTimesSubcomponent create(ProviderWorkingTimesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProviderWorkingTimesInjector(component, activity);
        }
    }

    private static final class ProviderWorkingTimesInjector implements
            ProviderWorkingTimesSubcomponent {
        private final AppComponent component;

        private ProviderWorkingTimesInjector(AppComponent component, ProviderWorkingTimesActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. ProviderWorkingTimesViewModel is built on a ProviderRepository.
         */
        private ProviderWorkingTimesActivity injectMembers(ProviderWorkingTimesActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ProviderWorkingTimesActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<BookingDetailsSubcomponent.Factory> bookingDetailsFactory;

    private static final class BookingDetailsFactory implements BookingDetailsSubcomponent.Factory {
        private final AppComponent component;

        private BookingDetailsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public BookingDetailsSubcomponent create(BookingDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BookingDetailsInjector(component, activity);
        }
    }

    private static final class BookingDetailsInjector implements BookingDetailsSubcomponent {
        private final AppComponent component;

        private BookingDetailsInjector(AppComponent component, BookingDetailsActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. Its view model takes only a BookingRepository.
         */
        private BookingDetailsActivity injectMembers(BookingDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            BookingDetailsActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(BookingDetailsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ReportBookingSubcomponent.Factory> reportBookingFactory;

    private static final class ReportBookingFactory implements ReportBookingSubcomponent.Factory {
        private final AppComponent component;

        private ReportBookingFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ReportBookingSubcomponent create(ReportBookingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportBookingInjector(component, activity);
        }
    }

    private static final class ReportBookingInjector implements ReportBookingSubcomponent {
        private final AppComponent component;

        private ReportBookingInjector(AppComponent component, ReportBookingActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. ReportBookingViewModel takes only a BookingRepository.
         */
        private ReportBookingActivity injectMembers(ReportBookingActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(ReportBookingActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ServiceDetailsSubcomponent.Factory> serviceDetailsFactory;

    private static final class ServiceDetailsFactory implements ServiceDetailsSubcomponent.Factory {
        private final AppComponent component;

        private ServiceDetailsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ServiceDetailsSubcomponent create(ServiceDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ServiceDetailsInjector(component, activity);
        }
    }

    private static final class ServiceDetailsInjector implements ServiceDetailsSubcomponent {
        private final AppComponent component;

        private ServiceDetailsInjector(AppComponent component, ServiceDetailsActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. ServiceDetailsViewModel also takes the same
         * AppPreferences directly.
         */
        private ServiceDetailsActivity injectMembers(ServiceDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            ServiceDetailsActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(ServiceDetailsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<BookingStepOneSubcomponent.Factory> bookingStepOneFactory;

    private static final class BookingStepOneFactory implements BookingStepOneSubcomponent.Factory {
        private final AppComponent component;

        private BookingStepOneFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public BookingStepOneSubcomponent create(BookingStepOneActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BookingStepOneInjector(component, activity);
        }
    }

    private static final class BookingStepOneInjector implements BookingStepOneSubcomponent {
        private final AppComponent component;

        private BookingStepOneInjector(AppComponent component, BookingStepOneActivity activity) {
            this.component = component;
        }

        /**
         * The base pair, AppPreferences and AnalyticsTracker. Booking step two gets the identical
         * set.
         */
        private BookingStepOneActivity injectMembers(BookingStepOneActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            BookingStepOneActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            BookingStepOneActivity_MembersInjector.injectAnalyticsTracker(activity, component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(BookingStepOneActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<BookingStepTwoSubcomponent.Factory> bookingStepTwoFactory;

    private static final class BookingStepTwoFactory implements BookingStepTwoSubcomponent.Factory {
        private final AppComponent component;

        private BookingStepTwoFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public BookingStepTwoSubcomponent create(BookingStepTwoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BookingStepTwoInjector(component, activity);
        }
    }

    private static final class BookingStepTwoInjector implements BookingStepTwoSubcomponent {
        private final AppComponent component;

        private BookingStepTwoInjector(AppComponent component, BookingStepTwoActivity activity) {
            this.component = component;
        }

        /**
         * The same four members as step one. Its view model, unlike step one's, draws on three
         * repositories: create-booking, general and wallet.
         */
        private BookingStepTwoActivity injectMembers(BookingStepTwoActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            BookingStepTwoActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            BookingStepTwoActivity_MembersInjector.injectAnalyticsTracker(activity, component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(BookingStepTwoActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<ProviderReviewsSubcomponent.Factory> providerReviewsFactory;

    private static final class ProviderReviewsFactory implements ProviderReviewsSubcomponent.Factory {
        private final AppComponent component;

        private ProviderReviewsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderReviewsSubcomponent create(ProviderReviewsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProviderReviewsInjector(component, activity);
        }
    }

    private static final class ProviderReviewsInjector implements ProviderReviewsSubcomponent {
        private final AppComponent component;

        private ProviderReviewsInjector(AppComponent component, ProviderReviewsActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. ProviderReviewsViewModel takes the same
         * AppPreferences directly.
         */
        private ProviderReviewsActivity injectMembers(ProviderReviewsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            ProviderReviewsActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(ProviderReviewsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<PackageDetailsSubcomponent.Factory> packageDetailsFactory;

    private static final class PackageDetailsFactory implements PackageDetailsSubcomponent.Factory {
        private final AppComponent component;

        private PackageDetailsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public PackageDetailsSubcomponent create(PackageDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PackageDetailsInjector(component, activity);
        }
    }

    private static final class PackageDetailsInjector implements PackageDetailsSubcomponent {
        private final AppComponent component;

        private PackageDetailsInjector(AppComponent component, PackageDetailsActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. PackageDetailsViewModel has no inputs and is mapped
         * inline.
         */
        private PackageDetailsActivity injectMembers(PackageDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            PackageDetailsActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(PackageDetailsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<UserAddressesSubcomponent.Factory> userAddressesFactory;

    private static final class UserAddressesFactory implements UserAddressesSubcomponent.Factory {
        private final AppComponent component;

        private UserAddressesFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public UserAddressesSubcomponent create(UserAddressesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UserAddressesInjector(component, activity);
        }
    }

    private static final class UserAddressesInjector implements UserAddressesSubcomponent {
        private final AppComponent component;

        private UserAddressesInjector(AppComponent component, UserAddressesActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. AddressesViewModel sits on addressesRepositoryProvider, not on
         * addressesRepository().
         */
        private UserAddressesActivity injectMembers(UserAddressesActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(UserAddressesActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<AddNewAddressSubcomponent.Factory> addNewAddressFactory;

    private static final class AddNewAddressFactory implements AddNewAddressSubcomponent.Factory {
        private final AppComponent component;

        private AddNewAddressFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AddNewAddressSubcomponent create(AddNewAddressActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddNewAddressInjector(component, activity);
        }
    }

    private static final class AddNewAddressInjector implements AddNewAddressSubcomponent {
        private final AppComponent component;

        private AddNewAddressInjector(AppComponent component, AddNewAddressActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair, although AddNewAddressViewModel takes AppPreferences directly.
         */
        private AddNewAddressActivity injectMembers(AddNewAddressActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(AddNewAddressActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<SelectAddressLocationSubcomponent.Factory> selectAddressLocationFactory;

    private static final class SelectAddressLocationFactory
            implements SelectAddressLocationSubcomponent.Factory {
        private final AppComponent component;

        private SelectAddressLocationFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SelectAddressLocationSubcomponent create(SelectAddressLocationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectAddressLocationInjector(component, activity);
        }
    }

    private static final class SelectAddressLocationInjector
            implements SelectAddressLocationSubcomponent {
        private final AppComponent component;

        private SelectAddressLocationInjector(AppComponent component,
                                              SelectAddressLocationActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. SelectAddressLocationViewModel has no inputs.
         */
        private SelectAddressLocationActivity injectMembers(SelectAddressLocationActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(SelectAddressLocationActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<SuccessBookingSubcomponent.Factory> successBookingFactory;

    private static final class SuccessBookingFactory implements SuccessBookingSubcomponent.Factory {
        private final AppComponent component;

        private SuccessBookingFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SuccessBookingSubcomponent create(SuccessBookingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SuccessBookingInjector(component, activity);
        }
    }

    private static final class SuccessBookingInjector implements SuccessBookingSubcomponent {
        private final AppComponent component;

        private SuccessBookingInjector(AppComponent component, SuccessBookingActivity activity) {
            this.component = component;
        }

        /**
         * The base pair, AppPreferences and AnalyticsTracker, the same set as the two booking
         * steps.
         */
        private SuccessBookingActivity injectMembers(SuccessBookingActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            SuccessBookingActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            SuccessBookingActivity_MembersInjector.injectAnalyticsTracker(activity, component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(SuccessBookingActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<WalletSubcomponent.Factory> walletFactory;

    private static final class WalletFactory implements WalletSubcomponent.Factory {
        private final AppComponent component;

        private WalletFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public WalletSubcomponent create(WalletActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WalletInjector(component, activity);
        }
    }

    private static final class WalletInjector implements WalletSubcomponent {
        private final AppComponent component;

        private WalletInjector(AppComponent component, WalletActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. WalletViewModel reaches AppPreferences only inside its
         * WalletRepository.
         */
        private WalletActivity injectMembers(WalletActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(WalletActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<InvoicesSubcomponent.Factory> invoicesFactory;

    private static final class InvoicesFactory implements InvoicesSubcomponent.Factory {
        private final AppComponent component;

        private InvoicesFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public InvoicesSubcomponent create(InvoicesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvoicesInjector(component, activity);
        }
    }

    private static final class InvoicesInjector implements InvoicesSubcomponent {
        private final AppComponent component;

        private InvoicesInjector(AppComponent component, InvoicesActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. InvoicesViewModel takes a BookingRepository.
         */
        private InvoicesActivity injectMembers(InvoicesActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(InvoicesActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<InvoicesDetailSubcomponent.Factory> invoicesDetailFactory;

    private static final class InvoicesDetailFactory
            implements InvoicesDetailSubcomponent.Factory {
        private final AppComponent component;

        private InvoicesDetailFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public InvoicesDetailSubcomponent create(InvoicesDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InvoicesDetailInjector(component, activity);
        }
    }

    /**
     * InvoicesDetailActivity gets only the base members.
     */
    private static final class InvoicesDetailInjector implements InvoicesDetailSubcomponent {
        private final AppComponent component;

        private InvoicesDetailInjector(AppComponent component, InvoicesDetailActivity activity) {
            this.component = component;
        }

        private InvoicesDetailActivity injectMembers(InvoicesDetailActivity activity) {
            // Its view model, like the invoice list's, is built on a BookingRepository.
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(InvoicesDetailActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<GiftCardsSubcomponent.Factory> giftCardsFactory;

    private static final class GiftCardsFactory implements GiftCardsSubcomponent.Factory {
        private final AppComponent component;

        private GiftCardsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public GiftCardsSubcomponent create(GiftCardsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GiftCardsInjector(component, activity);
        }
    }

    private static final class GiftCardsInjector implements GiftCardsSubcomponent {
        private final AppComponent component;

        private GiftCardsInjector(AppComponent component, GiftCardsActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. GiftCardsViewModel is built on a GeneralRepository.
         */
        private GiftCardsActivity injectMembers(GiftCardsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            GiftCardsActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(GiftCardsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<CheckoutCardSubcomponent.Factory> checkoutCardFactory;

    private static final class CheckoutCardFactory implements CheckoutCardSubcomponent.Factory {
        private final AppComponent component;

        private CheckoutCardFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public CheckoutCardSubcomponent create(CheckoutCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CheckoutCardInjector(component, activity);
        }
    }

    private static final class CheckoutCardInjector implements CheckoutCardSubcomponent {
        private final AppComponent component;

        private CheckoutCardInjector(AppComponent component, CheckoutCardActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AppPreferences. CheckoutCardViewModel uses the create-booking
         * repository provider that the booking steps use.
         */
        private CheckoutCardActivity injectMembers(CheckoutCardActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            CheckoutCardActivity_MembersInjector.injectAppPreferences(activity, component.appPreferencesProvider.get());
            return activity;
        }

        @Override
        public void inject(CheckoutCardActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<MyPurchaseSubcomponent.Factory> myPurchaseFactory;

    private static final class MyPurchaseFactory implements MyPurchaseSubcomponent.Factory {
        private final AppComponent component;

        private MyPurchaseFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public MyPurchaseSubcomponent create(MyPurchaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyPurchaseInjector(component, activity);
        }
    }

    private static final class MyPurchaseInjector implements MyPurchaseSubcomponent {
        private final AppComponent component;

        private MyPurchaseInjector(AppComponent component, MyPurchaseActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. MyPurchaseViewModel is built on a BookingRepository.
         */
        private MyPurchaseActivity injectMembers(MyPurchaseActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(MyPurchaseActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<PurchaseDetailsSubcomponent.Factory> purchaseDetailsFactory;

    private static final class PurchaseDetailsFactory implements PurchaseDetailsSubcomponent.Factory {
        private final AppComponent component;

        private PurchaseDetailsFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public PurchaseDetailsSubcomponent create(PurchaseDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PurchaseDetailsInjector(component, activity);
        }
    }

    private static final class PurchaseDetailsInjector implements PurchaseDetailsSubcomponent {
        private final AppComponent component;

        private PurchaseDetailsInjector(AppComponent component, PurchaseDetailsActivity activity) {
            this.component = component;
        }

        /**
         * Only the base pair. PurchaseDetailsViewModel has no inputs.
         */
        private PurchaseDetailsActivity injectMembers(PurchaseDetailsActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            return activity;
        }

        @Override
        public void inject(PurchaseDetailsActivity activity) {
            injectMembers(activity);
        }
    }

    private Provider<SuccessBuyCardSubcomponent.Factory> successBuyCardFactory;

    private static final class SuccessBuyCardFactory implements SuccessBuyCardSubcomponent.Factory {
        private final AppComponent component;

        private SuccessBuyCardFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public SuccessBuyCardSubcomponent create(SuccessBuyCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SuccessBuyCardInjector(component, activity);
        }
    }

    private static final class SuccessBuyCardInjector implements SuccessBuyCardSubcomponent {
        private final AppComponent component;

        private SuccessBuyCardInjector(AppComponent component, SuccessBuyCardActivity activity) {
            this.component = component;
        }

        /**
         * The base pair plus AnalyticsTracker, but no AppPreferences. It is the only activity here
         * with that combination.
         */
        private SuccessBuyCardActivity injectMembers(SuccessBuyCardActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, component.viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectDialogHelper(activity, component.dialogHelperProvider.get());
            SuccessBuyCardActivity_MembersInjector.injectAnalyticsTracker(activity, component.analyticsTrackerProvider.get());
            return activity;
        }

        @Override
        public void inject(SuccessBuyCardActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * The first fragment factory field. Fragment injectors use the BaseFragment or
     * BaseDialogFragment member injectors instead of the BaseActivity ones.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentFactory;

    private static final class HomeFragmentFactory implements HomeFragmentSubcomponent.Factory {
        private final AppComponent component;

        private HomeFragmentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeFragmentSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentInjector(component, fragment);
        }
    }

    private static final class HomeFragmentInjector implements HomeFragmentSubcomponent {
        private final AppComponent component;

        private HomeFragmentInjector(AppComponent component, HomeFragment fragment) {
            this.component = component;
        }

        /**
         * Fragments get the ViewModelFactory through BaseFragment_MembersInjector and never a
         * DialogHelper. This one then receives AppPreferences and AnalyticsTracker, a set shared
         * only with OrderFragment.
         */
        private HomeFragment injectMembers(HomeFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            HomeFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            HomeFragment_MembersInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
            return fragment;
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectMembers(fragment);
        }
    }


    private Provider<BookingFragmentSubcomponent.Factory> bookingFragmentFactory;

    private static final class BookingFragmentFactory implements BookingFragmentSubcomponent.Factory {
        private final AppComponent component;

        private BookingFragmentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public BookingFragmentSubcomponent create(BookingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BookingFragmentInjector(component, fragment);
        }
    }

    private static final class BookingFragmentInjector implements BookingFragmentSubcomponent {
        private final AppComponent component;

        private BookingFragmentInjector(AppComponent component, BookingFragment fragment) {
            this.component = component;
        }

        /**
         * ViewModelFactory plus AppPreferences. BookingFragmentViewModel is mapped inline over
         * BookingRepository rather than through a stored field.
         */
        private BookingFragment injectMembers(BookingFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            BookingFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(BookingFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<HomeSearchSubcomponent.Factory> homeSearchFactory;

    private static final class HomeSearchFactory implements HomeSearchSubcomponent.Factory {
        private final AppComponent component;

        private HomeSearchFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeSearchSubcomponent create(HomeSearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeSearchInjector(component, fragment);
        }
    }

    private static final class HomeSearchInjector implements HomeSearchSubcomponent {
        private final AppComponent component;

        private HomeSearchInjector(AppComponent component, HomeSearchFragment fragment) {
            this.component = component;
        }

        /**
         * ViewModelFactory plus AppPreferences. HomeSearchViewModel is built on a
         * BookingRepository.
         */
        private HomeSearchFragment injectMembers(HomeSearchFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            HomeSearchFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(HomeSearchFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<ProviderCarouselSubcomponent.Factory> providerCarouselFactory;

    private static final class ProviderCarouselFactory implements ProviderCarouselSubcomponent.Factory {
        private final AppComponent component;

        private ProviderCarouselFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProviderCarouselSubcomponent create(ProviderCarouselFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProviderCarouselInjector(component, fragment);
        }
    }

    private static final class ProviderCarouselInjector implements ProviderCarouselSubcomponent {
        private final AppComponent component;

        private ProviderCarouselInjector(AppComponent component, ProviderCarouselFragment fragment) {
            this.component = component;
        }

        /**
         * ViewModelFactory plus AppPreferences. Its view model takes general and provider
         * repositories.
         */
        private ProviderCarouselFragment injectMembers(ProviderCarouselFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            ProviderCarouselFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(ProviderCarouselFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<ProfileSubcomponent.Factory> profileFactory;

    private static final class ProfileFactory implements ProfileSubcomponent.Factory {
        private final AppComponent component;

        private ProfileFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProfileSubcomponent create(ProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProfileInjector(component, fragment);
        }
    }

    private static final class ProfileInjector implements ProfileSubcomponent {
        private final AppComponent component;

        private ProfileInjector(AppComponent component, ProfileFragment fragment) {
            this.component = component;
        }

        /**
         * ViewModelFactory plus AppPreferences. The view model in the same package is
         * AccountViewModel, keyed by that class in the map.
         */
        private ProfileFragment injectMembers(ProfileFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            ProfileFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectMembers(fragment);
        }
    }


    private Provider<OrderSubcomponent.Factory> orderFactory;

    private static final class OrderFactory implements OrderSubcomponent.Factory {
        private final AppComponent component;

        private OrderFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public OrderSubcomponent create(OrderFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OrderInjector(component, fragment);
        }
    }

    private static final class OrderInjector implements OrderSubcomponent {
        private final AppComponent component;

        private OrderInjector(AppComponent component, OrderFragment fragment) {
            this.component = component;
        }

        /**
         * ViewModelFactory, AppPreferences and AnalyticsTracker, the same three as HomeFragment.
         * OrderViewModel itself takes no inputs.
         */
        private OrderFragment injectMembers(OrderFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            OrderFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            OrderFragment_MembersInjector.injectAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
            return fragment;
        }

        @Override
        public void inject(OrderFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<NotificationSubcomponent.Factory> notificationFactory;

    private static final class NotificationFactory implements NotificationSubcomponent.Factory {
        private final AppComponent component;

        private NotificationFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public NotificationSubcomponent create(NotificationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationInjector(component, fragment);
        }
    }

    private static final class NotificationInjector implements NotificationSubcomponent {
        private final AppComponent component;

        private NotificationInjector(AppComponent component, NotificationFragment fragment) {
            this.component = component;
        }

        /**
         * Only the ViewModelFactory, the smallest set among the BaseFragment injectors.
         */
        private NotificationFragment injectMembers(NotificationFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(NotificationFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<TaskSubcomponent.Factory> taskFactory;

    private static final class TaskFactory implements TaskSubcomponent.Factory {
        private final AppComponent component;

        private TaskFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public TaskSubcomponent create(TaskFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TaskInjector(component, fragment);
        }
    }

    private static final class TaskInjector implements TaskSubcomponent {
        private final AppComponent component;

        private TaskInjector(AppComponent component, TaskFragment fragment) {
            this.component = component;
        }

        /**
         * Uses the BaseDialogFragment injector, as OptionsDialogFragment and PaymentFragment do,
         * then adds AppPreferences. TaskViewModel is built on a GeneralRepository.
         */
        private TaskFragment injectMembers(TaskFragment fragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            TaskFragment_MembersInjector.injectAppPreferences(fragment, component.appPreferencesProvider.get());
            return fragment;
        }

        @Override
        public void inject(TaskFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<PaymentSubcomponent.Factory> paymentFactory;

    private static final class PaymentFactory implements PaymentSubcomponent.Factory {
        private final AppComponent component;

        private PaymentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public PaymentSubcomponent create(PaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentInjector(component, fragment);
        }
    }

    private static final class PaymentInjector implements PaymentSubcomponent {
        private final AppComponent component;

        private PaymentInjector(AppComponent component, PaymentFragment fragment) {
            this.component = component;
        }

        private PaymentFragment injectMembers(PaymentFragment fragment) {
            // Only the ViewModelFactory, through the BaseDialogFragment injector. PaymentViewModel
            // takes no inputs.
            BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(PaymentFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Sets the dispatcher first, then AppPreferences, then the tracker. If these two get() calls
     * are the first in the component, they build AppPreferences, with its SharedPreferences and
     * ResourceProvider inputs, and the tracker on the calling thread.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
        MyApplication_MembersInjector.injectAndroidInjector(instance, createInjector());
        MyApplication_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        MyApplication_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        return instance;
    }

    /**
     * Finishes an AddressesRepository made by newInstance by setting its BaseRepository
     * disposable. It returns the same instance so that addressesRepository() can return it in one
     * expression.
     */
    private AddressesRepository injectRepository(AddressesRepository instance) {
        // The disposable comes from a direct module call rather than through disposableProvider.
        // Either way, the module method runs once per repository.
        BaseRepository_MembersInjector.injectDisposable(instance, AppModule_ProvideDisposableFactory.provideDisposable(appModule));

        return instance;
    }

    /**
     * The overload for ProviderRepository. Java picks it from the static type of the newInstance
     * result in providerRepository().
     */
    private ProviderRepository injectRepository(ProviderRepository instance) {
        BaseRepository_MembersInjector.injectDisposable(instance, AppModule_ProvideDisposableFactory.provideDisposable(appModule));

        return instance;
    }


    /**
     * Read only by the two address view model providers. addressesRepository() makes its
     * repositories without it.
     */
    private Provider<AddressesRepository> addressesRepositoryProvider;
    private Provider<AddressesViewModel> userAddressesViewModelProvider;
    private Provider<AddNewAddressViewModel> addNewAddressViewModelProvider;
    private Provider<WalletViewModel> walletViewModelProvider;
    private Provider<InvoicesViewModel> invoicesViewModelProvider;
    private Provider<InvoicesDetailViewModel> invoicesDetailViewModelProvider;
    private Provider<GiftCardsViewModel> giftCardsViewModelProvider;
    private Provider<CheckoutCardViewModel> checkoutCardViewModelProvider;
    private Provider<MyPurchaseViewModel> myPurchaseViewModelProvider;
    /**
     * Only HomeRepository uses the search services.
     */
    private Provider<SearchServices> searchServicesProvider;
    /**
     * Takes five inputs and is consumed only by HomeFragmentViewModel.
     */
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;
    private Provider<HomeSearchViewModel> homeSearchViewModelProvider;
    private Provider<ProviderCarouselViewModel> providerCarouselViewModelProvider;
    /**
     * Named for the profile but typed AccountViewModel. It is built on AuthRepository and keyed by
     * AccountViewModel.class.
     */
    private Provider<AccountViewModel> profileViewModelProvider;
    private Provider<NotificationViewModel> notificationViewModelProvider;
    private Provider<TaskViewModel> taskViewModelProvider;
    /**
     * Its get() returns a map from view model class to Provider<ViewModel>. The providers inside
     * are unscoped, so every lookup followed by get() creates a new view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * DoubleCheck-wrapped, so all activities and fragments receive one ViewModelFactory. Its only
     * input is viewModelMapProvider.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Read only by the activity injectors. No fragment or dialog fragment receives a DialogHelper
     * in this component.
     */
    private Provider<DialogHelper> dialogHelperProvider;

    /**
     * Second constructor pass. It relies on fields the first pass assigned, such as
     * walletServicesProvider and the repository providers. It ends with the two DoubleCheck
     * helpers that the injectors read, so nothing can be injected until it has run.
     */
    private void initViewModelFactories(AppModule appModule, PreferencesModule preferencesModule
            , ServicesModule servicesModule, RetrofitModule retrofitModule
            , ClientModule clientModule, HelpersModule helpersModule
            , AnalyticsModule analyticsModule, MyApplication application, Context context) {
        // walletServicesProvider comes from the end of the first pass. BookingStepTwoViewModel and
        // WalletViewModel read this provider, and each builds its own WalletRepository.
        this.walletRepositoryProvider = WalletRepository_Factory.create(walletServicesProvider, appPreferencesProvider, disposableProvider);
        // Three repository providers, so one step-two view model means three new repositories. All
        // three share the same AppPreferences and service singletons.
        this.bookingStepTwoViewModelProvider = BookingStepTwoViewModel_Factory.create(createBookingRepositoryProvider, generalRepositoryProvider, walletRepositoryProvider);
        // The provider repository comes first, then preferences, the reverse of rate booking's
        // order. The factory's signature decides the order.
        this.providerReviewsViewModelProvider = ProviderReviewsViewModel_Factory.create(providerRepositoryProvider, appPreferencesProvider);
        // Three inputs here, versus two in addressesRepository(), which sets the disposable
        // separately.
        this.addressesRepositoryProvider = AddressesRepository_Factory.create(addressesServicesProvider, appPreferencesProvider, disposableProvider);
        this.userAddressesViewModelProvider = AddressesViewModel_Factory.create(addressesRepositoryProvider);
        this.addNewAddressViewModelProvider = AddNewAddressViewModel_Factory.create(addressesRepositoryProvider, appPreferencesProvider);
        // For example, a request for WalletViewModel.class finds this provider. Its get() calls
        // walletRepositoryProvider.get(), which takes the shared WalletServices, the shared
        // AppPreferences and a fresh disposableProvider.get() result. The outcome is a new
        // WalletViewModel on a new WalletRepository.
        this.walletViewModelProvider = WalletViewModel_Factory.create(walletRepositoryProvider);
        // The invoice list and invoice detail both take only a BookingRepository, and each get()
        // builds its own.
        this.invoicesViewModelProvider = InvoicesViewModel_Factory.create(bookingRepositoryProvider);
        this.invoicesDetailViewModelProvider = InvoicesDetailViewModel_Factory.create(bookingRepositoryProvider);
        this.giftCardsViewModelProvider = GiftCardsViewModel_Factory.create(generalRepositoryProvider);
        // Reuses the create-booking repository provider from the first pass, the same one the
        // booking steps use.
        this.checkoutCardViewModelProvider = CheckoutCardViewModel_Factory.create(createBookingRepositoryProvider);
        this.myPurchaseViewModelProvider = MyPurchaseViewModel_Factory.create(bookingRepositoryProvider);
        // The ninth and last service provider, wrapped in DoubleCheck over the same
        // retrofitProvider as the others.
        this.searchServicesProvider = DoubleCheck.provider(ServicesModule_ProvideSearchServicesFactory.create(servicesModule, retrofitProvider));
        // The argument order is preferences, provider services, general services, search services,
        // disposable. Three of those services are the same singletons that other repositories use.
        this.homeRepositoryProvider = HomeRepository_Factory.create(appPreferencesProvider, providerServicesProvider, generalServicesProvider, searchServicesProvider, disposableProvider);
        // Four repositories per view model, home, favourite, booking and general, each built new
        // on every get().
        this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(homeRepositoryProvider, favouriteRepositoryProvider, bookingRepositoryProvider, generalRepositoryProvider);
        this.homeSearchViewModelProvider = HomeSearchViewModel_Factory.create(bookingRepositoryProvider);
        // Built on general and provider repositories, two new instances per view model.
        this.providerCarouselViewModelProvider = ProviderCarouselViewModel_Factory.create(generalRepositoryProvider, providerRepositoryProvider);
        this.profileViewModelProvider = AccountViewModel_Factory.create(authRepositoryProvider);
        // Built on FavouriteRepository only.
        this.notificationViewModelProvider = NotificationViewModel_Factory.create(favouriteRepositoryProvider);
        // Built on GeneralRepository only. It is the last stored view model provider before the
        // map.
        this.taskViewModelProvider = TaskViewModel_Factory.create(generalRepositoryProvider);
        // Maps each view model class to the provider that creates it
        this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(51)
                .put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create())
                .put(ChangeCityViewModel.class, (Provider) changeCityViewModelProvider)
                .put(ChangeLanguageViewModel.class, (Provider) changeLanguageViewModelProvider)
                .put(SignInViewModel.class, (Provider) signInViewModelProvider)
                .put(VerifyPhoneNumberViewModel.class, (Provider) verifyViewModelProvider)
                .put(ForgotPasswordViewModel.class, (Provider) forgotViewModelProvider)
                .put(ResetPasswordViewModel.class, (Provider) resetViewModelProvider)
                .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
                .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
                .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
                .put(FavouritesViewModel.class, (Provider) FavouritesViewModel_Factory.create(favouriteRepositoryProvider))
                .put(WebViewViewModel.class, (Provider) WebViewViewModel_Factory.create())
                .put(HtmlViewerViewModel.class, (Provider) htmlViewModelProvider)
                .put(AboutViewModel.class, (Provider) AboutViewModel_Factory.create())
                .put(AppFeedbackViewModel.class, (Provider) AppFeedbackViewModel_Factory.create())
                .put(ContactUsViewModel.class, (Provider) contactUsViewModelProvider)
                .put(BranchViewModel.class, (Provider) branchViewModelProvider)
                .put(GallerySliderViewModel.class, (Provider) GallerySliderViewModel_Factory.create())
                .put(CancelBookingViewModel.class, (Provider) cancelBookingViewModelProvider)
                .put(ShowSuccessMessageViewModel.class, (Provider) ShowSuccessMessageViewModel_Factory.create())
                .put(RateBookingViewModel.class, (Provider) rateBookingViewModelProvider)
                .put(ProviderDetailsViewModel.class, (Provider) providerDetailsViewModelProvider)
                .put(ProviderWorkingTimesViewModel.class, (Provider) workingTimesViewModelProvider)
                .put(BookingDetailsViewModel.class, (Provider) bookingDetailsViewModelProvider)
                .put(ReportBookingViewModel.class, (Provider) reportBookingViewModelProvider)
                .put(ServiceDetailsViewModel.class, (Provider) serviceDetailsViewModelProvider)
                .put(BookingStepOneViewModel.class, (Provider) bookingStepOneViewModelProvider)
                .put(BookingStepTwoViewModel.class, (Provider) bookingStepTwoViewModelProvider)
                .put(ProviderReviewsViewModel.class, (Provider) providerReviewsViewModelProvider)
                .put(PackageDetailsViewModel.class, (Provider) PackageDetailsViewModel_Factory.create())
                .put(AddressesViewModel.class, (Provider) userAddressesViewModelProvider)
                .put(AddNewAddressViewModel.class, (Provider) addNewAddressViewModelProvider)
                .put(SelectAddressLocationViewModel.class, (Provider) SelectAddressLocationViewModel_Factory.create())
                .put(SuccessBookingViewModel.class, (Provider) SuccessBookingViewModel_Factory.create())
                .put(WalletViewModel.class, (Provider) walletViewModelProvider)
                .put(InvoicesViewModel.class, (Provider) invoicesViewModelProvider)
                .put(InvoicesDetailViewModel.class, (Provider) invoicesDetailViewModelProvider)
                .put(GiftCardsViewModel.class, (Provider) giftCardsViewModelProvider)
                .put(CheckoutCardViewModel.class, (Provider) checkoutCardViewModelProvider)
                .put(MyPurchaseViewModel.class, (Provider) myPurchaseViewModelProvider)
                .put(PurchaseDetailsViewModel.class, (Provider) PurchaseDetailsViewModel_Factory.create())
                .put(HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider)
                .put(BookingFragmentViewModel.class, (Provider) BookingFragmentViewModel_Factory.create(bookingRepositoryProvider))
                .put(HomeSearchViewModel.class, (Provider) homeSearchViewModelProvider)
                .put(ProviderCarouselViewModel.class, (Provider) providerCarouselViewModelProvider)
                .put(AccountViewModel.class, (Provider) profileViewModelProvider)
                .put(OrderViewModel.class, (Provider) OrderViewModel_Factory.create())
                .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
                .put(TaskViewModel.class, (Provider) taskViewModelProvider)
                .put(PaymentViewModel.class, (Provider) PaymentViewModel_Factory.create())
                .build();

        // The map above has 51 entries, one per view model class. View models with no constructor
        // inputs are mapped to a fresh _Factory.create() instead of a stored field: splash,
        // favourites tabs, web view, about, app feedback, gallery slider, show success message,
        // package details, select address location, success booking, purchase details,
        // order and payment. Every value goes through a raw (Provider) cast, so pairing a
        // class key with the wrong provider still compiles. ViewModelFactory is built after the
        // map because the map provider is its only input.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        // Uses the same contextProvider as the preference providers, so it gets exactly the
        // context passed to Builder.context(...). Being DoubleCheck-wrapped, one DialogHelper
        // serves every activity.
        this.dialogHelperProvider = DoubleCheck.provider(HelpersModule_ProvideDialogHelperFactory.create(helpersModule, contextProvider));


    }

}
