/* Part of the server stand-in (see AppServer): every area's paths, registered in one place. */
package standin;

final class Routes {

    private Routes() {
    }

    static void registerAll(AppServer server) {
        StartRoutes.register(server);
    }
}
