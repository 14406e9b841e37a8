/*
 * Drives repositories taken from the app's own dependency graph against the test server: sign-in
 * by number and code, home data with favourites, addresses, and a gift-card cash sale. Each
 * repository call returns LiveData, which await blocks on until it emits. Most tests first sign in
 * the number the server already knows, so later calls run as that client.
 */
package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NOT_REGISTER;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.inject.Provider;

import app.di.AppComponent;
import support.AppTest;

/** The repositories as the app's Dagger graph builds them, against the stand-in server. */
public class RepositoriesTest extends AppTest {

    @After
    public void clearCheckout() {
        CardBuyCheckout.reset();
    }

    /** The object behind one of the graph's providers, e.g. "authRepositoryProvider". */
    @SuppressWarnings("unchecked")
    private static <T> T provided(String field) {
        try {
            // Reads the private provider field by name from the graph class, so a misspelled or
            // renamed provider fails here with an AssertionError wrapping the reflection error.
            Field f = AppComponent.class.getDeclaredField(field);
            f.setAccessible(true);
            return ((Provider<T>) f.get(MyApplication.getInstance().appComponent)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> DataSource<T> await(LiveData<DataSource<T>> live) {
        AtomicReference<DataSource<T>> got = new AtomicReference<>();
        // The observer stays registered and overwrites the reference on each emission, so the
        // value returned is whatever was last emitted when the wait ends, not necessarily the
        // first one.
        live.observeForever(got::set);
        waitUntil(() -> got.get() != null);
        return got.get();
    }

    /** The app's path: the number gets a code, the code is verified. */
    private static DataSource<AuthResponse> numberAndCode(AuthRepository auth, String phone) {
        SignUpRequest number = new SignUpRequest();
        number.setMobileNumber(phone);
        number.setCountryCode("+20");
        assertEquals(SUCCESS, await(auth.addOrGet(number)).status);
        VerifyPhoneNumberRequest verify = new VerifyPhoneNumberRequest();
        verify.setPhoneNumber(phone);
        // The code is read back from the server for this number, so the request always carries the
        // code that was actually issued.
        verify.setCode(server.lastCode(phone));
        // The result is returned unchecked: a known number gives SUCCESS and an unknown one
        // NOT_REGISTER, as the first test relies on.
        return await(auth.verifyPhoneNumber(verify));
    }

    private static void signInSeededUser() {
        // This number verifies to client 1 with the profile name Sara Ahmed, as the first test
        // shows.
        assertEquals(SUCCESS, numberAndCode(provided("authRepositoryProvider"), "1012345678").status);
    }

    @Test
    public void numberCodeVerifyThenProfileAndNewAccount() {
        AuthRepository auth = provided("authRepositoryProvider");
        AppPreferences prefs = provided("appPreferencesProvider");

        SignUpRequest number = new SignUpRequest();
        number.setMobileNumber("1012345678");
        number.setCountryCode("+20");
        assertEquals(SUCCESS, await(auth.addOrGet(number)).status);
        String code = server.lastCode("1012345678");
        VerifyPhoneNumberRequest verify = new VerifyPhoneNumberRequest();
        verify.setPhoneNumber("1012345678");
        // Picks a code that cannot match: if the real code is 0000 the wrong one is 1111,
        // otherwise 0000.
        verify.setCode(code.equals("0000") ? "1111" : "0000");
        DataSource<AuthResponse> wrong = await(auth.verifyPhoneNumber(verify));
        assertEquals(API_FAIL, wrong.status);
        assertEquals("The code is wrong", wrong.message);
        assertFalse(prefs.isLoggedIn());

        verify.setCode(code);
        assertEquals(SUCCESS, await(auth.verifyPhoneNumber(verify)).status);
        assertTrue(prefs.isLoggedIn());
        assertEquals(1, prefs.getLoggedInUser().getClientId());
        assertEquals("Sara Ahmed", await(auth.getProfile()).data.getResult().getName());

        // A second number the server does not know: the code is accepted but the answer is
        // NOT_REGISTER, and no account exists until createAccount.
        DataSource<AuthResponse> unknown = numberAndCode(auth, "1098765432");
        assertEquals(NOT_REGISTER, unknown.status);
        SignUpRequest account = new SignUpRequest();
        account.setMobileNumber("1098765432");
        account.setCountryCode("+20");
        account.setFristName("Mona");
        account.setLastName("Zaki");
        account.setUserName("Mona Zaki");
        assertEquals(SUCCESS, await(auth.createAccount(account)).status);
        // Creating the account switches the stored session to the new client, so the id is no
        // longer the seeded 1.
        assertNotEquals(1, prefs.getLoggedInUser().getClientId());
        assertEquals("Mona Zaki", await(auth.getProfile()).data.getResult().getName());
    }

    @Test
    public void homeDataFromAllItsCallsAndAFavouriteAddedAndRemoved() {
        signInSeededUser();
        HomeRepository home = provided("homeRepositoryProvider");
        DataSource<HomeData> data = await(home.getHomeData());
        assertEquals(SUCCESS, data.status);
        HomeData h = data.data;
        // All six home sections must be filled, so the test fails if any one of them came back
        // empty.
        for (List<?> section : new List<?>[]{h.getBusinessTypes(), h.getOffers(), h.getBranches(), h.getMostSellingServices(), h.getAds(), h.getGiftCards()})
            assertFalse(section.isEmpty());
        // The about text is passed as the failure message so a mismatch shows what was received.
        assertTrue(h.getAboutApp().getValue(), h.getAboutApp().getValue().contains("safety"));

        FavouriteRepository favourites = provided("favouriteRepositoryProvider");
        List<Integer> before = favouriteIds(favourites);
        // Takes the first best-selling service that is not already a favourite, so adding it
        // visibly changes the list; get throws if every one is already saved.
        int id = h.getMostSellingServices().stream().map(Service::getId).filter(s -> !before.contains(s)).findFirst().get();
        // The data of the answer is the second argument, 3, handed back unchanged; the delete
        // below echoes it the same way.
        assertEquals(Integer.valueOf(3), await(favourites.saveService(id, 3)).data);
        assertTrue(favouriteIds(favourites).contains(id));
        assertEquals(Integer.valueOf(3), await(favourites.deleteService(id, 3)).data);
        // List equality also checks order, so removal must restore the favourites exactly as they
        // were.
        assertEquals(before, favouriteIds(favourites));
    }

    private static List<Integer> favouriteIds(FavouriteRepository favourites) {
        return await(favourites.getFavouriteServices()).data.getServices().stream().map(Service::getId).collect(Collectors.toList());
    }

    @Test
    public void addressRefusedThenAddedListedAndDeleted() {
        signInSeededUser();
        AddressesRepository addresses = provided("addressesRepositoryProvider");
        AddNewAddressRequest request = new AddNewAddressRequest(1);
        request.setLatitude(30.1);
        request.setLongitude(31.3);
        request.setLocation("Work");
        request.setStreet("9 Nile St");
        request.setBuildingNo("9");
        request.setFloorNo("2");
        request.setApartmentNo("");
        request.setMobile("01012345678");
        // The empty apartment number is sent on purpose; the server refuses it with this message.
        DataSource<?> refused = await(addresses.addNewAddress(request));
        assertEquals(API_FAIL, refused.status);
        assertEquals("The apartment number is required", refused.message);

        request.setApartmentNo("4");
        assertEquals(SUCCESS, await(addresses.addNewAddress(request)).status);
        List<UserAddress> list = await(addresses.getAddresses()).data.getClientAddresses();
        // The new address is found by its street because its id is only known from the list.
        UserAddress added = list.stream().filter(a -> "9 Nile St".equals(a.getStreet())).findFirst().get();
        assertEquals(Integer.valueOf(5), await(addresses.deleteAddress(added.getId(), 5)).data);
        assertTrue(await(addresses.getAddresses()).data.getClientAddresses().stream().noneMatch(a -> a.getId() == added.getId()));
    }

    @Test
    public void giftCardPageAndACashSaleAcceptedAndOneRefused() {
        signInSeededUser();
        GeneralRepository general = provided("generalRepositoryProvider");
        List<GiftCard> cards = await(general.getGiftCards(1)).data.getResult();
        // The card and its first offer account become the checkout's static state, which
        // getBookOrTransactionForCardCheckout reads to build the sale.
        CardBuyCheckout.giftCard = cards.stream().filter(c -> c.getName().equals("Rose gift card")).findFirst().get();
        CardBuyCheckout.offerAccount = CardBuyCheckout.giftCard.getOffersAccounts().get(0);
        GiftCard.DeliveryInfo delivery = new GiftCard.DeliveryInfo();
        delivery.setDeliveryName("Hala");
        delivery.setDeliveryPhone("01011112222");
        delivery.setDeliveryEmail("hala@example.com");
        CardBuyCheckout.giftCard.setDeliveryInfo(delivery);

        BookingRepository bookings = provided("bookingRepositoryProvider");
        // Purchases are counted before the sale so the accepted one shows as exactly one more.
        int bought = await(bookings.getPurchases()).data.getResult().size();
        CreateBookingRepository sales = provided("createBookingRepositoryProvider");
        BookingOerTransaction sale = CardBuyCheckout.getBookOrTransactionForCardCheckout();
        // The payment amount is the checkout's tax-inclusive total, so it matches what the
        // transaction charges.
        CreateBookingRequest.TransactionPayment payment = new CreateBookingRequest.TransactionPayment(CardBuyCheckout.getPriceTotalWithVat(), 16);
        payment.setPaymentMethodType(7);
        sale.setTransactionPayments(Collections.singletonList(payment));
        sale.setReferenceCode("REF-1");
        assertEquals(SUCCESS, await(sales.createCashSale(sale)).status);
        assertEquals(bought + 1, await(bookings.getPurchases()).data.getResult().size());

        // The delivery object is the one set on the card above, so changing its email here changes
        // what the next transaction carries.
        delivery.setDeliveryEmail("not-an-email");
        BookingOerTransaction refused = CardBuyCheckout.getBookOrTransactionForCardCheckout();
        refused.setTransactionPayments(Collections.singletonList(payment));
        refused.setReferenceCode("REF-2");
        DataSource<?> answer = await(sales.createCashSale(refused));
        assertEquals(API_FAIL, answer.status);
        assertEquals("The delivery e-mail is not valid", answer.message);
        assertEquals(bought + 1, await(bookings.getPurchases()).data.getResult().size());
    }
}
