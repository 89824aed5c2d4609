/*
 * Tests drive a look built with the demo canvas arguments, checking hit tests by return value and
 * drawing by pixel colour in an off-screen image. draw fills white first, so a BG pixel means
 * buttondraw left it untouched; red is the current colour, green and blue the window colours, with
 * only the first mask on.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

// look(150,900,660,400,400,0): 道具の列は x 750..899、行の高さ 60、画像は (176,131) から 400x400
class lookTest {
	static final Color SEL=Color.orange, UNSEL=Color.lightGray, BG=Color.white;
	look lk=new look(150,900,660,400,400,0);
	int []pr={0,255,0,0,255,255,255,128,128,0,128,0};
	int []pg={0,0,255,0,255,0,255,128,0,128,128,128};
	int []pb={0,0,0,255,0,255,255,128,0,0,0,128};

	BufferedImage draw(int mode,int pn,int zoom,int lx,int ly){
		BufferedImage img=new BufferedImage(900,660,BufferedImage.TYPE_INT_RGB);
		Graphics g=img.getGraphics();
		g.setColor(BG);
		g.fillRect(0,0,900,660);
		lk.buttondraw(g,SEL,UNSEL,mode,pn,0,Color.red,pr,pg,pb,150,new boolean[]{true,false,false},new int[]{0x00ff00,0x0000ff,0},zoom,lx,ly);
		return img;
	}

	static Color at(BufferedImage img,int x,int y){
		return new Color(img.getRGB(x,y));
	}

	@Test
	void buttondraw_fills_selected_tool_zoom_palette_and_swatches(){
		BufferedImage img=draw(1,0,1,0,0);
		assertEquals(SEL,at(img,890,110));   // ERASER
		assertEquals(UNSEL,at(img,890,50));  // PEN
		assertEquals(SEL,at(img,707,115));   // x1
		assertEquals(UNSEL,at(img,677,115)); // x2
		assertEquals(UNSEL,at(img,538,55));  // SLIDE
		assertEquals(Color.red,at(img,820,322));  // 現在の色
		assertEquals(Color.black,at(img,737,307)); // パレット 0
		assertEquals(new Color(0,128,128),at(img,719,456)); // パレット 11
		assertEquals(Color.green,at(img,815,590)); // MASK1 の窓の色
		assertNotEquals(Color.blue,at(img,815,620)); // MASK2 は OFF
	}

	@Test
	void buttondraw_highlights_pen_shape_only_in_pen_mode(){
		BufferedImage img=draw(0,2,1,0,0);
		assertEquals(SEL,at(img,647,56));
		assertEquals(UNSEL,at(img,707,56));
		// With mode 1 the pen shape cell stays unselected even though pn is still 2.
		assertEquals(UNSEL,at(draw(1,2,1,0,0),647,56));
	}

	@Test
	void buttondraw_highlights_mask_and_slide_modes(){
		BufferedImage img=draw(6,0,1,0,0);
		assertEquals(SEL,at(img,890,620));   // MASK2
		assertEquals(UNSEL,at(img,890,590)); // MASK1
		assertEquals(UNSEL,at(img,890,50));  // PEN
		assertEquals(SEL,at(draw(8,0,1,0,0),538,55)); // SLIDE
	}

	@Test
	void buttondraw_sliders_only_when_zoomed_with_thumb_at_pan(){
		BufferedImage img=draw(0,0,1,0,0);
		// At zoom 1 both slider areas stay background.
		assertEquals(BG,at(img,300,115));
		assertEquals(BG,at(img,160,300));
		img=draw(0,0,4,150,300);
		assertEquals(Color.black,at(img,300,115)); // 横のトラック
		assertEquals(Color.black,at(img,375,120)); // 176+380*150/300
		assertEquals(BG,at(img,360,120));
		assertEquals(Color.black,at(img,165,520)); // 131+380*300/300
		assertEquals(BG,at(img,165,500));
	}

	@Test
	void push_or_not_is_strict(){
		assertTrue(lk.push_or_not(800,90,1));
		assertFalse(lk.push_or_not(800,90,0));
		assertTrue(lk.push_or_not(751,61,1));
		// Edge pixels of row 1 (x 750 and 899, y 60 and 119) are rejected while (751,61) hits.
		assertFalse(lk.push_or_not(750,90,1));
		assertFalse(lk.push_or_not(899,90,1));
		assertFalse(lk.push_or_not(800,60,1));
		assertFalse(lk.push_or_not(800,119,1));
		assertTrue(lk.push_or_not(560,30,13));
	}

	@Test
	void pallet_push_finds_the_swatch(){
		assertTrue(lk.pallet_in(737,307));
		assertEquals(0,lk.pallet_push(737,307));
		assertEquals(6,lk.pallet_push(719,307));
		assertEquals(11,lk.pallet_push(719,456));
	}

	@Test
	void pallet_misses_gaps_and_outside(){
		// pallet_in also covers the gaps, where pallet_push returns -1, so the demo checks both.
		assertTrue(lk.pallet_in(737,320));
		assertEquals(-1,lk.pallet_push(737,320)); // 縦の隙間
		assertEquals(-1,lk.pallet_push(728,307)); // 横の隙間
		assertFalse(lk.pallet_in(700,307));
		assertFalse(lk.pallet_in(737,470));
		assertEquals(-1,lk.pallet_push(700,307));
	}

	@Test
	void penmode_finds_the_shape(){
		assertTrue(lk.penmode(720,30,0));
		assertTrue(lk.penmode(600,30,4));
		assertFalse(lk.penmode(720,30,1));
		assertFalse(lk.penmode(720,90,0)); // 倍率の行
	}

	@Test
	void lupemode_finds_the_factor(){
		// Zoom buttons step 30 pixels leftward from x 720, giving 1, 2, 4, 6 and 8; 0 means no
		// zoom button was hit.
		assertEquals(1,lk.lupemode(720,90));
		assertEquals(2,lk.lupemode(690,90));
		assertEquals(4,lk.lupemode(660,90));
		assertEquals(6,lk.lupemode(630,90));
		assertEquals(8,lk.lupemode(600,90));
		assertEquals(0,lk.lupemode(720,30));
		assertEquals(0,lk.lupemode(740,90));
	}

	@Test
	void loupe_switched_off_answers_nothing(){
		look off=new look(150,900,660,400,400,1);
		assertEquals(0,off.lupemode(720,90));
		assertEquals(-100,off.lupeslide_x(376,120,4));
		assertEquals(-100,off.lupeslide_y(165,331,4));
		assertFalse(off.lupebutton_x(375,120,150,4));
		assertFalse(off.lupebutton_y(165,330,150,4));
		BufferedImage img=new BufferedImage(900,660,BufferedImage.TYPE_INT_RGB);
		off.buttondraw(img.getGraphics(),SEL,UNSEL,0,0,0,Color.red,pr,pg,pb,150,new boolean[3],new int[3],1,0,0);
		assertNotEquals(SEL,at(img,707,115)); // 倍率ボタンは描かない
	}

	@Test
	void lupeslide_turns_a_click_into_a_pan(){
		// At zoom 4, x 376 on the horizontal track or y 331 on the vertical one maps to pan 150; a
		// point 10 pixels off the track gives -100.
		assertEquals(150,lk.lupeslide_x(376,120,4));
		assertEquals(150,lk.lupeslide_y(165,331,4));
		assertEquals(-100,lk.lupeslide_x(376,130,4));
		assertEquals(-100,lk.lupeslide_y(175,331,4));
	}

	@Test
	void lupeslide_snaps_to_the_far_end(){
		// Near the track end the pan jumps from 297 to 300, which is 400 minus the 400/4 pixels
		// visible at zoom 4.
		assertEquals(297,lk.lupeslide_x(573,120,4));
		assertEquals(300,lk.lupeslide_x(574,120,4));
		assertEquals(297,lk.lupeslide_y(165,528,4));
		assertEquals(300,lk.lupeslide_y(165,529,4));
	}

	@Test
	void lupebutton_is_on_the_thumb(){
		// With pan 150 at zoom 4 the thumb holds (375,120) and (165,330), but not points 15 or 20
		// pixels along the track or 10 off it.
		assertTrue(lk.lupebutton_x(375,120,150,4));
		assertFalse(lk.lupebutton_x(360,120,150,4));
		assertFalse(lk.lupebutton_x(375,130,150,4));
		assertTrue(lk.lupebutton_y(165,330,150,4));
		assertFalse(lk.lupebutton_y(165,310,150,4));
		assertFalse(lk.lupebutton_y(175,330,150,4));
	}

	@Test
	void lupechange_keeps_the_centre_when_zooming_in(){
		// The expected values fit a view 400/zoom wide whose centre stays put: 2x at 100 has
		// centre 200, so 4x starts at 200-50=150.
		assertEquals(150,lk.lupechange_x(2,4,100));
		assertEquals(150,lk.lupechange_y(2,4,100));
		assertEquals(120,lk.lupechange_x(4,4,120));
		assertEquals(120,lk.lupechange_y(4,4,120));
	}

	@Test
	void lupechange_clamps_when_zooming_out(){
		// The left edge is clamped to 0..400-400/zoom: 4x at 300 has centre 350, so 2x would start
		// at 250, which is clamped to 200.
		assertEquals(200,lk.lupechange_x(4,2,300));
		assertEquals(0,lk.lupechange_x(4,2,0));
		assertEquals(200,lk.lupechange_y(4,2,300));
		assertEquals(0,lk.lupechange_y(4,2,0));
		assertEquals(75,lk.lupechange_x(8,4,100)); // 中心 125 を保つ
	}

	@Test
	void lupechange_remembers_the_centre_across_1x(){
		// Call order matters in this one lk: the 4x-to-1x calls leave centres 150+50=200 and
		// 20+50=70, so from 1x the x pan reaches 200-100=100 at 2x while the y pan's 70-100 clamps
		// to 0.
		assertEquals(0,lk.lupechange_x(4,1,150));
		assertEquals(0,lk.lupechange_y(4,1,20));
		assertEquals(100,lk.lupechange_x(1,2,0)); // 中心 200
		assertEquals(0,lk.lupechange_y(1,2,0));   // 中心 70 は端で止まる
		assertEquals(0,lk.lupechange_x(1,1,0));
		assertEquals(175,lk.lupechange_x(1,8,0)); // 1倍のままでも中心 200
	}
}
