// Stand-in for ZeRXconf (com.github.Ennova-IT:ZeRXconf, not served on Maven Central), the RxJava 1
// wrapper of Android's network service discovery. There is no local network here: discovery
// answers with the services announced to it in this run (advertise), those announced before the
// discovery started included, and runs until it is unsubscribed.
package it.ennova.zerxconf;

import android.content.Context;

import it.ennova.zerxconf.model.NetworkServiceDiscoveryInfo;
import rx.Observable;
import rx.subjects.ReplaySubject;

public final class ZeRXconf {

    private static final ReplaySubject<NetworkServiceDiscoveryInfo> ANNOUNCED = ReplaySubject.create();

    private ZeRXconf() {
    }

    /** Announces a service, as a device on the network would. */
    public static void advertise(NetworkServiceDiscoveryInfo service) {
        ANNOUNCED.onNext(service);
    }

    /** The services of the given layer (e.g. "_http._tcp."); each name only once when unique. */
    public static Observable<NetworkServiceDiscoveryInfo> startDiscovery(Context context, final String serviceLayer, boolean unique) {
        Observable<NetworkServiceDiscoveryInfo> found = ANNOUNCED.asObservable()
                .filter(service -> trim(serviceLayer).equals(trim(service.getServiceLayer())));
        return unique ? found.distinct(NetworkServiceDiscoveryInfo::getServiceName) : found;
    }

    private static String trim(String layer) {
        return layer.endsWith(".") ? layer.substring(0, layer.length() - 1) : layer;
    }
}
