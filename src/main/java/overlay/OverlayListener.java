package overlay;

/**
 * 오버레이 화면의 수명 주기 이벤트를 받는 리스너
 */

public interface OverlayListener {
    /**
     * 오버레이 화면이 열렸을 때 실행
     */
    void onOverlayShown();

    /**
     * Activity가 종료되었을 때 실행
     */
    void onOverlayClosed();

    /**
     * Activity가 재개되었을 때 실행됨
     */

    void onResume();

    /**
     * Activity가 일시정지 상태가 되었을 때 실행된다.
     */

    void onPause();
}
