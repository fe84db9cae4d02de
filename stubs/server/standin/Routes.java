/* Part of the server stand-in (see AppServer): every area's paths, registered in one place. */
package standin;

final class Routes {

    /** The seed files beside seed.json, one per area; their tables are added to seed.json's. */
    static final String[] SEEDS = {"seed-account.json", "seed-browse.json", "seed-goods.json", "seed-order.json", "seed-aftersale.json", "seed-marketing.json", "seed-wallet.json", "seed-message.json", "seed-live.json", "seed-tcm.json", "seed-profile.json"};

    private Routes() {
    }

    static void registerAll(AppServer server) {
        StartRoutes.register(server);
        AccountRoutes.register(server);
        BrowseRoutes.register(server);
        GoodsRoutes.register(server);
        OrderRoutes.register(server);
        AfterSaleRoutes.register(server);
        MarketingRoutes.register(server);
        WalletRoutes.register(server);
        MessageRoutes.register(server);
        LiveRoutes.register(server);
        TcmRoutes.register(server);
        ProfileRoutes.register(server);
    }
}
