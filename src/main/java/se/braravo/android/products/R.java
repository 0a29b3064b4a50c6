package se.braravo.android.products;

public final class R {
    public static final class array {
        public static final int product_banners=0x7f020001;
        public static final int product_categories=0x7f020002;
        public static final int product_filters=0x7f020003;
        public static final int product_logos=0x7f020004;
        public static final int product_names=0x7f020005;
        public static final int product_packages=0x7f020006;
        public static final int product_promo=0x7f020007;
        public static final int product_types=0x7f020008;
    }
    public static final class dimen {
        public static final int productList_productText=0x7f06006a;
    }
    public static final class drawable {
        public static final int acesup_banner=0x7f070053;
        public static final int acesup_icon=0x7f070054;
        public static final int battleships_banner=0x7f070055;
        public static final int battleships_icon=0x7f070056;
        public static final int brickaimer_banner=0x7f070059;
        public static final int brickaimer_icon=0x7f07005a;
        public static final int canfield_banner=0x7f07005d;
        public static final int canfield_icon=0x7f07005e;
        public static final int chicken_banner=0x7f070060;
        public static final int chicken_icon=0x7f070061;
        public static final int fiveinline_banner=0x7f070085;
        public static final int fiveinline_icon=0x7f070086;
        public static final int game_background=0x7f070087;
        public static final int gravity_banner=0x7f07008d;
        public static final int gravity_icon=0x7f07008e;
        public static final int ic_launcher=0x7f070092;
        public static final int klondike_banner=0x7f070095;
        public static final int klondike_icon=0x7f070096;
        public static final int puzzle15_banner=0x7f0700ac;
        public static final int puzzle15_icon=0x7f0700ad;
        public static final int pyramid_banner=0x7f0700ae;
        public static final int pyramid_icon=0x7f0700af;
        public static final int reversi_banner=0x7f0700b1;
        public static final int reversi_icon=0x7f0700b2;
        public static final int solitaire15_banner=0x7f0700bf;
        public static final int solitaire15_icon=0x7f0700c0;
        public static final int sudoku_banner=0x7f0700c4;
        public static final int sudoku_icon=0x7f0700c5;
        public static final int wintershooter_banner=0x7f0700ce;
        public static final int wintershooter_icon=0x7f0700cf;
        public static final int xmastree_banner=0x7f0700d0;
        public static final int xmastree_icon=0x7f0700d1;
        public static final int yukon_banner=0x7f0700d2;
        public static final int yukon_icon=0x7f0700d3;
    }
    public static final class id {
        public static final int productList_continueButton=0x7f0800b6;
        public static final int productList_image1=0x7f0800b7;
        public static final int productList_image2=0x7f0800b8;
        public static final int productList_image3=0x7f0800b9;
        public static final int productList_image4=0x7f0800ba;
        public static final int productList_image5=0x7f0800bb;
        public static final int productList_image6=0x7f0800bc;
        public static final int productList_image7=0x7f0800bd;
        public static final int productList_image8=0x7f0800be;
        public static final int productList_image9=0x7f0800bf;
        public static final int productList_table0=0x7f0800c0;
        public static final int productList_table1=0x7f0800c1;
        public static final int productList_table2=0x7f0800c2;
        public static final int productList_title=0x7f0800c3;
        public static final int productList_title1=0x7f0800c4;
        public static final int productList_title2=0x7f0800c5;
        public static final int productList_title3=0x7f0800c6;
        public static final int productList_title4=0x7f0800c7;
        public static final int productList_title5=0x7f0800c8;
        public static final int productList_title6=0x7f0800c9;
        public static final int productList_title7=0x7f0800ca;
        public static final int productList_title8=0x7f0800cb;
        public static final int productList_title9=0x7f0800cc;
        public static final int productList_topMargin1=0x7f0800cd;
        public static final int productList_topMargin2=0x7f0800ce;
    }
    public static final class layout {
        public static final int main=0x7f0a0024;
        public static final int product_listing=0x7f0a0035;
    }
    public static final class string {
        public static final int app_name=0x7f0c0027;
        public static final int info_companyProducts=0x7f0c0084;
        public static final int product_listing_continue=0x7f0c00b8;
        public static final int product_listing_title1=0x7f0c00b9;
        public static final int product_listing_title2=0x7f0c00ba;
    }
    public static final class style {
        public static final int ProductListTheme=0x7f0d00be;
    }
}
